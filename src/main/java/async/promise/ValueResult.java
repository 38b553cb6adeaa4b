/*
 * Successful outcome of a promise wrapping any value, null included. Equality and hash code follow
 * the wrapped value: two results with equal values compare equal, and a null value hashes to 0.
 * toString renders Value[...] around the value.
 */
package async.promise;

import app.strings.StringHelpers;
import app.util.Preconditions;

public final class ValueResult extends PromiseResult {
   public final Object value;

   @Override
   public final String toString() {
      return StringHelpers.builder("Value[").append(this.value).append(']').toString();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ValueResult)) {
         return false;
      } else {
         ValueResult that = (ValueResult) other;
         if (!Preconditions.areEqual(this.value, that.value)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      Object value = this.value;
      int hash;
      if (value != null) {
         hash = value.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   public ValueResult(Object value) {
      this.value = value;
   }

}
