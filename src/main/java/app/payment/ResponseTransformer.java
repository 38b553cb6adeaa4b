package app.payment;

import kotlin.jvm.internal.Lambda;
import app.ui.util.MiscUtils;
import app.util.Checks;
import async.promise.Maybe;
import async.promise.ParamValue;
import kotlin.jvm.functions.Function1;

/**
 * Deserializes the request item with a {@link ResponseDataMapper} of the same kind.
 */
public final class ResponseTransformer extends Lambda implements Function1 {
  /**
   * Must be one of ResponseDataMapper's kinds to pick a specific branch.
   */
  public final int kind;
  public final ParamValue request;

  public final Maybe map(ApiResult response) {
    // Kinds 0 to 2 pass through unchanged; any other kind maps with kind 3, ResponseDataMapper's
    // default branch.
    switch (this.kind) {
      case 0:
        Checks.checkNotNullParameter(response, "baseResponse");
        return MiscUtils.deserializeItem(this.request, new ResponseDataMapper(response, 0));
      case 1:
        Checks.checkNotNullParameter(response, "baseResponse");
        return MiscUtils.deserializeItem(this.request, new ResponseDataMapper(response, 1));
      case 2:
        Checks.checkNotNullParameter(response, "baseResponse");
        return MiscUtils.deserializeItem(this.request, new ResponseDataMapper(response, 2));
      default:
        Checks.checkNotNullParameter(response, "baseResponse");
        return MiscUtils.deserializeItem(this.request, new ResponseDataMapper(response, 3));
    }
  }

  public ResponseTransformer(ParamValue request, int kind) {
    super(1);
    this.kind = kind;
    this.request = request;
  }

  @Override
  public final Object invoke(Object value) {
    // Every kind casts the argument to ApiResult; any other type throws ClassCastException.
    switch (this.kind) {
      case 0:
        return this.map((ApiResult) value);
      case 1:
        return this.map((ApiResult) value);
      case 2:
        return this.map((ApiResult) value);
      default:
        return this.map((ApiResult) value);
    }
  }
}
