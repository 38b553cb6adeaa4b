/*
 * Function object for isNotEmpty on strings. invoke casts its argument to String and returns a
 * boxed true when its length exceeds zero: length 3 gives true and length 0 gives false.
 */
package async.promise;

import kotlin.jvm.internal.FunctionReferenceImpl;
import app.text.StringExtensions;
import kotlin.jvm.functions.Function1;

public final class IsNotEmptyFunction extends FunctionReferenceImpl implements Function1 {
   public static final IsNotEmptyFunction instance = new IsNotEmptyFunction();

   public IsNotEmptyFunction() {
      // Reference metadata with arity 1 naming isNotEmpty in StringExtensions.
      super(1, StringExtensions.class, "isNotEmpty", "isNotEmpty(Ljava/lang/CharSequence;)Z", 1);
   }

   @Override
   public final Object invoke(Object text) {
      String value = (String) text;
      return value.length() > 0;
   }
}
