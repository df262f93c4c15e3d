package zip;

import callables.BinaryFunction;

import core.UnitValue;

import functions.BooleanHolder;
import functions.LambdaBase;
import functions.LongHolder;

import java.io.IOException;

import source.ZipReader;
import source.ZipSource;

/**
 * Parses one extra-field record per call: only header id 1 is read, and any other id returns
 * without reading from input.
 */
public final class Zip64ExtraParser extends LambdaBase implements BinaryFunction {
   public final BooleanHolder entry;
   public final long minExtraSize;
   public final LongHolder uncompressedSize;
   public final ZipReader input;
   public final LongHolder compressedSize;
   public final LongHolder localHeaderOffset;

   public Zip64ExtraParser(BooleanHolder entry, long minExtraSize, LongHolder uncompressedSize, ZipSource input, LongHolder compressedSize, LongHolder localHeaderOffset) {
      super(2);
      this.entry = entry;
      this.minExtraSize = minExtraSize;
      this.uncompressedSize = uncompressedSize;
      this.input = input;
      this.compressedSize = compressedSize;
      this.localHeaderOffset = localHeaderOffset;
   }

   @Override
   public final Object invoke(Object headerId, Object dataSize) {
      try {
         int id = ((Number)headerId).intValue();
         long size = ((Number)dataSize).longValue();
         // header id 1 is the zip64 extended information extra field
         if (id == 1) {
            // The seen flag persists across calls, so a second zip64 record in the same extra data
            // is rejected.
            if (this.entry.value) {
               throw new IOException("bad zip: zip64 extra repeated");
            }

            // Marked as seen before the size check, so even a short record counts as the one
            // allowed occurrence.
            this.entry.value = true;
            if (size < this.minExtraSize) {
               throw new IOException("bad zip: zip64 extra too short");
            }

            // 0xFFFFFFFF marks a value that is stored in this extra field
            long uncompressed = this.uncompressedSize.value;
            // The three reads must stay in this order, because the record stores only the marked
            // values, one after another in this sequence.
            this.uncompressedSize.value = uncompressed == 4294967295L ? this.input.readLongLe() : uncompressed;
            this.compressedSize.value = this.compressedSize.value == 4294967295L ? this.input.readLongLe() : 0L;
            this.localHeaderOffset.value = this.localHeaderOffset.value == 4294967295L ? this.input.readLongLe() : 0L;
         }

         return UnitValue.INSTANCE;
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
