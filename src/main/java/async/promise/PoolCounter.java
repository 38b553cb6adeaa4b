/*
 * Tracks an item count and a total byte size that move together. increment adds one item of the
 * given size. decrement removes one only when at least one item and enough bytes remain; otherwise
 * it logs a warning and leaves both unchanged.
 */
package async.promise;

import android.view.ViewGroup;


public final class PoolCounter implements Encoding {
   public int count;
   public int numBytes;

   public PoolCounter() {
   }

   /**
    * numBytes starts at 1 when initial is 1 and at 2 otherwise.
    */
   public PoolCounter(int initial) {
      this.count = initial;
      if (initial != 1) {
         this.numBytes = 2;
         return;
      }
      this.numBytes = 1;
   }

   public PoolCounter(ViewGroup group) {
   }

   public void decrement(int size) {
      boolean canDecrement;
      // Example: numBytes 10, count 2, size 4 gives count 1, numBytes 6; size 12 warns instead.
      if (this.numBytes >= size && this.count > 0) {
         canDecrement = true;
      } else {
         canDecrement = false;
      }

      if (canDecrement) {
         --this.count;
         this.numBytes -= size;
      } else {
         String format = "Unexpected decrement of %d. Current numBytes = %d, count = %d";
         String tag = "com.facebook.imagepipeline.memory.BasePool.Counter";
         Promises.warn(tag, format, size, this.numBytes, this.count);
      }

   }

   public void increment(int size) {
      ++this.count;
      this.numBytes += size;
   }

   public void set(int size, int counterType) {
      // counterType 1 targets numBytes; any other value targets count.
      if (counterType == 1) {
         this.numBytes = size;
      } else {
         this.count = size;
      }

   }

   public void reset(int counterType) {
      if (counterType == 1) {
         this.numBytes = 0;
      } else {
         this.count = 0;
      }

   }
}
