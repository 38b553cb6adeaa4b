/*
 * Groups unrelated callbacks that share no instance state: logging analytics events, building
 * reflective accessors for parameter names, turning backend error bodies into API errors, reading
 * scaled floats, mapping a classifier's supertypes, and registering seven model encoders. Each
 * method works only on its arguments and static helpers. The static fields hold six prebuilt
 * instances and a shared lock.
 */
package app.cache.key;

import analytics.AnalyticsEvent;
import analytics.AnalyticsLogging;
import analytics.EventLogger;
import analytics.LoggedEvent;

import app.encoding.EncodedRequest;
import app.encoding.EncodedRequestEncoder;
import app.encoding.NativeToBackendActionCategoryEncoder;
import app.encoding.NativeToBackendActionKeyEncoder;
import app.encoding.NativeToBackendEventDataEncoder;
import app.encoding.PageConfigEncoder;
import app.encoding.PageHandleEncoder;
import app.encoding.PageSummaryEncoder;

import app.model.NativeToBackendActionCategory;
import app.model.NativeToBackendActionKey;
import app.model.NativeToBackendEventData;
import app.model.PageConfig;
import app.model.PageHandle;
import app.model.PageSummary;

import app.payment.ApiError;
import app.payment.BackendErrorResponse;
import app.payment.MobileBackendError;
import app.payment.ErrorExtractor;

import app.util.Checks;

import async.promise.Maybe;
import async.promise.ParamValue;
import async.promise.ParamWriter;

import collections.CollectionOps;

import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

import descriptors.Classifier;
import descriptors.TypeParamDescriptor;

import errors.ReadException;

import graph.NeighborProvider;

import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import json.JsonInput;

import parser.JsonValues;
import parser.ScaledValueParser;

import reflection.ClassLoaders;
import reflection.JavaTypeParam;
import reflection.ResourceHolder;

import resolve.TypeParamResolver;

import sequences.SequenceOps;

import sync.SharedLock;

import types.SupertypeMapper;

public final class EncoderRegistry implements KeyHandler, Configurator, ScaledValueParser, TypeParamResolver,
    NeighborProvider, ErrorExtractor {
  public static EncoderRegistry instance;
  public static ResourceHolder parameterNameLookup;

  public EncoderRegistry() {
  }

  public static final EncoderRegistry firstInstance = new EncoderRegistry();
  public static final EncoderRegistry secondInstance = new EncoderRegistry();
  public static final EncoderRegistry thirdInstance = new EncoderRegistry();
  public static final EncoderRegistry fourthInstance = new EncoderRegistry();
  public static final EncoderRegistry fifthInstance = new EncoderRegistry();
  public static final EncoderRegistry sixthInstance = new EncoderRegistry();
  public static final SharedLock defaultLock;

  /**
   * Does nothing for a null event. Properties are copied into an insertion-ordered map first, so
   * timestamp and version 1 overwrite any property with the same name. An event named open is
   * logged as EVENTUS_open.
   */
  public static final void logEventus(EventLogger logger, AnalyticsEvent event) {
    if (event != null) {
      Map payload = new LinkedHashMap();
      Checks.forEach(event.properties, new ParamWriter(payload, 2));
      payload.put("timestamp", AnalyticsLogging.clock.currentTime());
      payload.put("version", 1);
      String eventName = event.eventName;
      Checks.checkParameter(eventName, "eventName");
      logger.log(new LoggedEvent("EVENTUS_" + eventName, payload));
    }

  }

  /**
   * Looks up {@code getParameters} on the member's class and {@code getName} on
   * {@code java.lang.reflect.Parameter}; both are null when the first is missing.
   */
  public ResourceHolder getParameterAccessor(Member member) throws ClassNotFoundException, NoSuchMethodException {
    Class memberClass = member.getClass();
    Method getParametersMethod = null;

    // A missing getParameters is swallowed, leaving the method null and selecting the all-null
    // holder below.
    try {
      getParametersMethod = memberClass.getMethod("getParameters");
    } catch (NoSuchMethodException ignored) {
      ;
    }

    ResourceHolder accessor;
    if (getParametersMethod != null) {
      // Parameter is loaded through the loader that ClassLoaders.loaderOf gives for the member's
      // class. Failures here are not caught and surface as the declared exceptions.
      Class<?> javaParameterClass = ClassLoaders.loaderOf(memberClass).loadClass("java.lang.reflect.Parameter");
      accessor = new ResourceHolder(getParametersMethod, javaParameterClass.getMethod("getName"));
    } else {
      accessor = new ResourceHolder(null, null);
    }

    return accessor;
  }

  static {
    // Static initializers run in textual order, so this runs after the six instance fields above
    // are built, and defaultLock is set once.
    SharedLock lock = new SharedLock();
    defaultLock = lock;
  }

  /**
   * Returns a MobileBackendError unchanged; any other error is copied with 2 as its second value.
   */
  @Override
  public ApiError convertError(ApiError error) {
    // The copy keeps the original's kind, code and message.
    return (error instanceof MobileBackendError) ? error :
        new ApiError(error.kind, 2, error.code, error.getMessage());
  }

  /**
   * Always returns null after the check, so a successful body never yields an error from this
   * extractor.
   */
  @Override
  public ApiError errorInResponse(ParamValue body) {
    Checks.checkParameter(body, "body");
    return null;
  }

  @Override
  public ApiError errorInErrorBody(ParamValue errorBody) {
    String paramName = "errorBody";
    Checks.checkParameter(errorBody, paramName);
    Maybe decoded = BackendErrorResponse.decoder.decode(errorBody);
    ApiError result;
    // A body the decoder cannot read gives null, not an error. A readable body becomes a
    // MobileBackendError, which convertError then passes through unchanged.
    if (decoded.isError()) {
      result = null;
    } else {
      BackendErrorResponse errorPayload = (BackendErrorResponse) decoded.getValue();
      result = new MobileBackendError(errorPayload);
    }

    return result;
  }


  /**
   * Any ReadException from readScaled propagates unchanged.
   */
  @Override
  public Object parseFloatValue(JsonInput reader, float scale) throws ReadException {
    return JsonValues.readScaled(reader, scale);
  }

  /**
   * Always returns null after the check, so no type parameter gets a descriptor.
   */
  @Override
  public TypeParamDescriptor mapTypeParameter(JavaTypeParam javaTypeParameter) {
    String paramName = "javaTypeParameter";
    Checks.checkParameter(javaTypeParameter, paramName);
    return null;
  }

  /**
   * A non-Classifier argument makes the cast throw ClassCastException. The expression text labels
   * the check, and each supertype is passed through SupertypeMapper.INSTANCE before being exposed
   * as an Iterable.
   */
  @Override
  public Iterable getSupertypes(Object type) {
    Collection supertypes = ((Classifier) type).getTypeConstructor().getSupertypes();
    String expression = "it.typeConstructor.supertypes";
    Checks.checkValue(supertypes, expression);
    return SequenceOps.asIterable(SequenceOps.map(CollectionOps.asSequence(supertypes), SupertypeMapper.INSTANCE));
  }

  /**
   * Registers one encoder singleton per model class. Classes not listed get no encoder from this
   * configurator.
   */
  @Override
  public void configure(EncoderConfig encoderConfig) {
    encoderConfig.registerEncoder(EncodedRequest.class, EncodedRequestEncoder.INSTANCE);
    encoderConfig.registerEncoder(NativeToBackendEventData.class, NativeToBackendEventDataEncoder.INSTANCE);
    encoderConfig.registerEncoder(PageConfig.class, PageConfigEncoder.INSTANCE);
    encoderConfig.registerEncoder(PageSummary.class, PageSummaryEncoder.INSTANCE);
    encoderConfig.registerEncoder(NativeToBackendActionCategory.class, NativeToBackendActionCategoryEncoder.INSTANCE);
    encoderConfig.registerEncoder(PageHandle.class, PageHandleEncoder.INSTANCE);
    encoderConfig.registerEncoder(NativeToBackendActionKey.class, NativeToBackendActionKeyEncoder.INSTANCE);
  }

}
