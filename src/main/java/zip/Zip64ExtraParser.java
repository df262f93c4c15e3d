/*
 * Called once per zip extra field with its header id and size, and handles only the zip64 field.
 * On the first such field it sets the shared entry flag and checks the size against the caller's
 * minimum. For each of uncompressed size, compressed size and local header offset that holds the
 * 32-bit marker, it substitutes a little-endian 64-bit value read from the input. A second zip64
 * field for the same entry is rejected.
 */
package zip;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.io.IOException;

import okio.BufferedSource;

public final class Zip64ExtraParser extends Lambda implements Function2 {
   public final Ref.BooleanRef entry;
   public final long minExtraSize;
   public final Ref.LongRef uncompressedSize;
   public final BufferedSource input;
   public final Ref.LongRef compressedSize;
   public final Ref.LongRef localHeaderOffset;

   public Zip64ExtraParser(Ref.BooleanRef entry, long minExtraSize, Ref.LongRef uncompressedSize, BufferedSource input, Ref.LongRef compressedSize, Ref.LongRef localHeaderOffset) {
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
            if (this.entry.element) {
               throw new IOException("bad zip: zip64 extra repeated");
            }

            this.entry.element = true;
            // The size is checked before any value is read from the field.
            if (size < this.minExtraSize) {
               throw new IOException("bad zip: zip64 extra too short");
            }

            // 0xFFFFFFFF marks a value that is stored in this extra field
            long uncompressed = this.uncompressedSize.element;
            // Only marked values are present, stored in the order uncompressed, compressed,
            // offset, so these three reads must stay in this order. For example, if only the
            // offset is marked, a single 8-byte read fills it and the two sizes keep their values.
            this.uncompressedSize.element = uncompressed == 4294967295L ? this.input.readLongLe() : uncompressed;
            this.compressedSize.element = this.compressedSize.element == 4294967295L ? this.input.readLongLe() : this.compressedSize.element;
            this.localHeaderOffset.element = this.localHeaderOffset.element == 4294967295L ? this.input.readLongLe() : this.localHeaderOffset.element;
         }

         return Unit.INSTANCE;
      } catch (Throwable error) {
         // Rethrows the IOException unchanged through a signature that cannot declare it.
         throw sneakyThrow(error);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
