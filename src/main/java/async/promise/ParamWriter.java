/*
 * Two-argument callback that stores one keyed parameter into a target map, with mode choosing how.
 * Modes 0 and 2 convert the value with jsonItemToValue and skip it when that yields null. Mode 1
 * expects an object and stores its uri string; other modes store the ParamValue itself. invoke
 * takes the value first and the key second.
 */
package async.promise;

import java.util.Map;

import kotlin.jvm.internal.Lambda;
import app.functions.BiCallable;
import app.ui.util.MiscUtils;
import app.util.Preconditions;
import kotlin.Unit;

public final class ParamWriter extends Lambda implements BiCallable {
   public final Map target;
   public final int mode;

   public ParamWriter(Map target, int mode) {
      super(2);
      this.target = target;
      this.mode = mode;
   }

   public final void write(ParamValue v, String k) {
      switch (this.mode) {
         case 0:
            Object value = MiscUtils.jsonItemToValue(v);
            if (value != null) {
               Preconditions.put(this.target, k, value);
            }
            return;

         case 1:
            // Mode 1 needs an object value (kind 6) with a uri entry; both are checked before the
            // put.
            MapValue obj = v.asObject();
            Preconditions.checkNotNull(obj);
            String url = obj.getString("uri");
            Preconditions.checkNotNull(url);
            Preconditions.put(this.target, k, url);
            return;

         case 2:
            Object mapped = MiscUtils.jsonItemToValue(v);
            if (mapped != null) {
               Preconditions.put(this.target, k, mapped);
            }
            return;

         case 3:
            Preconditions.put(this.target, k, v);
            return;

         default:
            Preconditions.put(this.target, k, v);
      }
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch (this.mode) {
         case 0:
            this.write((ParamValue) p1, (String) p2);
            return Unit.INSTANCE;

         case 1:
            this.write((ParamValue) p1, (String) p2);
            return Unit.INSTANCE;

         case 2:
            this.write((ParamValue) p1, (String) p2);
            return Unit.INSTANCE;
      }
      // Every mode, listed above or not, ends in the same write call.
      this.write((ParamValue) p1, (String) p2);
      return Unit.INSTANCE;
   }
}
