/*
 * Called once per zip extra field with its header id and data size, and acts only on the extended
 * timestamp field. It reads a flag byte, then checks the declared size against the timestamps the
 * flags announce. It then reads each present timestamp as little-endian seconds and stores it in
 * milliseconds in the caller's shared references. Bytes of fields with other ids are not consumed
 * here, and flag bits above the lowest three are ignored.
 */
package zip;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.io.IOException;

import okio.BufferedSource;

public final class ExtendedTimestampParser extends Lambda implements Function2 {
   public final BufferedSource input;
   public final Ref.ObjectRef modifiedTime;
   public final Ref.ObjectRef accessTime;
   public final Ref.ObjectRef createTime;

   public ExtendedTimestampParser(BufferedSource input, Ref.ObjectRef modifiedTime, Ref.ObjectRef accessTime, Ref.ObjectRef createTime) {
      super(2);
      this.input = input;
      this.modifiedTime = modifiedTime;
      this.accessTime = accessTime;
      this.createTime = createTime;
   }

   @Override
   public final Object invoke(Object headerId, Object dataSize) {
      try {
         int id = ((Number)headerId).intValue();
         long size = ((Number)dataSize).longValue();
         // 21589 (0x5455) is the extended timestamp extra field
         if (id == 21589) {
            long requiredSize = 1L;
            // The flag byte alone needs one byte, so an empty field is rejected before anything is
            // read.
            if (size < 1L) {
               throw new IOException("bad zip: extended timestamp extra too short");
            }

            byte flags = this.input.readByte();
            boolean hasModified;
            if ((flags & 1) == 1) {
               hasModified = true;
            } else {
               hasModified = false;
            }

            boolean hasAccess;
            if ((flags & 2) == 2) {
               hasAccess = true;
            } else {
               hasAccess = false;
            }

            boolean hasCreate;
            if ((flags & 4) == 4) {
               hasCreate = true;
            } else {
               hasCreate = false;
            }

            // one flag byte plus four bytes per present timestamp
            if (hasModified) {
               requiredSize = 5L;
            }

            if (hasAccess) {
               requiredSize += 4L;
            }

            // Example: flags 0x05 (modified and create) need 1 + 4 + 4 = 9 bytes, so a size of 5
            // fails here.
            if (size < (hasCreate ? requiredSize + 4L : requiredSize)) {
               throw new IOException("bad zip: extended timestamp extra too short");
            }

            Long millis;
            if (hasModified) {
               // Only flagged timestamps are present, stored as modified, access, create, so the
               // reads must follow that order.
               millis = this.input.readIntLe() * 1000L;
               this.modifiedTime.element = millis;
            }

            if (hasAccess) {
               millis = this.input.readIntLe() * 1000L;
               this.accessTime.element = millis;
            }

            if (hasCreate) {
               millis = this.input.readIntLe() * 1000L;
               this.createTime.element = millis;
            }
         }

         return Unit.INSTANCE;
      } catch (Throwable error) {
         // Rethrows the IOException unchanged even though invoke cannot declare it.
         throw sneakyThrow(error);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
