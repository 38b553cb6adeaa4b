/*
 * Serves as one single-argument callback whose work depends on `caseIndex`, with `first` and
 * `second` holding the objects that work needs. Cases 0 and 1 receive an `Outcome` result, unbox
 * it and hand it to `process`: case 0 turns a card-list load into store actions, and case 1 saves
 * a fetched logo item and starts its avatar download. Cases 3 to 6 belong to network and
 * card-binding flows: they add auth headers to a request, turn an HTTP response into a promise of
 * a parsed payload or an `ApiError`, check a response for status and code fields, and poll a
 * binding verification. Cases 7 to 10 and the default case look up members, nested classes, enum
 * entries, package classes and cached type entries in descriptor scopes. Case 2 copies a view
 * model's current state into a `MediatorLiveData`.
 */
package app.payment2;

import android.net.Uri;

import androidx.emoji2.text.ImageDownload;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ApiFunctions;

import actions.ErrorAction;
import actions.AuthorizeAction;
import actions.ResetAction;
import actions.LogoutAction;
import actions.CardsLoadedAction;

import app.payment.ApiError;
import app.payment.BindingInfo;
import api.BindingApi;
import api.ErrorCodes;
import app.payment.LazyInterceptor;
import app.payment.ErrorExtractor;
import app.payment.ResponseCallback;
import api.SharedFactory;
import app.payment.TokenHolder;

import avatar.AvatarLoader;

import kotlin.Result.Failure;
import result.Outcome;

import binary.BinaryClassInfo;
import binary.Deserializer;

import calls.DeferredCall;

import feature.cards.ResultCallback;

import classdata.ClassData;

import collectionext.ListExt;

import collections.CollectionUtils;

import components.Components;

import context.ResolverContext;
import context.Scheduler;

import descriptorutil.DescriptorIds;

import deserialized.DeserializedClass;
import deserialized.LazyAnnotations;

import errors.AuthException;
import errors.ValidationException;

import finders.BinaryClass;
import finders.BinaryClassFinder;
import finders.ClassFinder;

import kotlin.jvm.internal.Lambda;

import app.lambda.DispatchLambda;

import header.HeaderKind;

import helpers.Builders;

import holders.ArgsHolder;

import images.CardBinding;

import javaclass.JavaClassModel;

import javamodel.JavaClassImpl;
import javamodel.JavaFieldModel;

import javascope.FindClassRequest;
import javascope.FoundResult;
import javascope.JavaClassDescriptor;
import javascope.JavaClassMemberScope;
import javascope.JavaPackageScope;
import javascope.LazyScopeBase;
import javascope.MemberScopeLambda;
import javascope.NotFoundResult;
import javascope.SyntheticResult;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import app.ui.util.MiscUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lookup.LookupResult;

import members.MemberModel;

import model.EnumEntryClass;
import model.NamedDescriptor;

import names.ClassIdentifier;
import names.QualifiedName;
import names.SimpleName;

import app.core.PayButtonBinder;

import payment.GenericError;
import payment.LogoItem;
import payment.ValidationCode;
import payment.ValidationResult;
import payment.ValidationResultWrapper;

import verification.ChallengeState;

import poll.Poller;

import pollsupport.WrappedCallback;

import async.promise.ChainedDeferred;

import async.promise.Encoding;
import async.promise.HttpRequest;
import async.promise.HttpRequestImpl;
import async.promise.HttpResponse;
import async.promise.JsonSerializer;
import async.promise.MapValue;
import async.promise.Maybe;
import async.promise.ParamValue;
import async.promise.PromiseChain;
import async.promise.PromiseException;
import async.promise.TextBody;
import async.promise.Timestamp;

import async.promise.Promises;

import requests.ClassRequest;

import resolved.EmptySource;
import resolved.ResolvedClass;

import results.ClassResult;

import sources.SourceFactory;

import storage.LazyRef;
import storage.LazyValue;
import storage.LockBasedStorage;
import storage.Storage;

import app.store.ActionHandler;

import tracing.Span;

import types.TypeEntry;
import types.TypeTable;

import app.viewmodels.ParentViewModel;

import wrap.Wrappers;

/**
 * Single-argument function whose behaviour is selected by {@code caseIndex};
 * {@code first} and {@code second} hold the values captured for that case.
 */
public final class CardBindingLambda extends Lambda implements Function1 {
    /**
     * Selects the branch in `invoke`: values 0 to 10 have their own cases, and any other value
     * runs the enum-entry lookup in the default case. In `process`, only 0 gets its own branch, so
     * every other index, including 1, runs the avatar branch.
     */
    public final int caseIndex;
    /**
     * The types of `first` and `second` depend on the case, and each branch casts them. For
     * example, case 0 uses `first` as an `ActionHandler` and ignores `second`, while case 3 uses
     * `first` as an `HttpRequest` and `second` as a `LazyInterceptor`.
     */
    public final Object first;
    public final Object second;

    /**
     * Takes the unboxed result, which is either the value or a `Failure`. Each branch has a
     * success block, guarded by the `Failure` check, followed by a separate error block, guarded
     * by `Outcome.exceptionOf` returning a throwable.
     */
    public final void process(Object result) {
        switch (caseIndex) {
            case 0:
                {
                    ActionHandler handler = (ActionHandler) first;
                    // On success the result must be a `List` of cards, and it is dispatched
                    // unchanged inside a `CardsLoadedAction`.
                    if (!(result instanceof Failure)) {
                        List cards = (List) result;
                        handler.handle(new CardsLoadedAction(cards));
                    }
                    ActionHandler errorHandler = (ActionHandler) first;
                    Throwable error = Outcome.exceptionOf(result);
                    if (error != null) {
                        // An auth failure dispatches three actions in this order: unauthorized,
                        // reset, then login. It never produces a ErrorAction.
                        if (error instanceof AuthException) {
                            errorHandler.handle(LogoutAction.INSTANCE);
                            errorHandler.handle(ResetAction.INSTANCE);
                            errorHandler.handle(AuthorizeAction.INSTANCE);
                        } else {
                            ErrorAction failedAction;
                            // For a `ValidationException`, its code is wrapped in a
                            // `ValidationResult` and then in a `ValidationResultWrapper`, so the
                            // dispatched `ErrorAction` carries that code. Any other throwable
                            // becomes a `GenericError` that carries nothing from the exception.
                            if (error instanceof ValidationException) {
                                ValidationCode code = ((ValidationException) error).code;
                                ValidationResult validationResult = new ValidationResult(code);
                                ValidationResultWrapper wrapper = new ValidationResultWrapper(validationResult);
                                failedAction = new ErrorAction(wrapper);
                            } else {
                                error.getLocalizedMessage();
                                GenericError genericError = new GenericError();
                                failedAction = new ErrorAction(genericError);
                            }
                            errorHandler.handle(failedAction);
                        }
                    }
                    return;
                }
            default:
                {
                    // Through `invoke` this branch is reached by case 1. Here `second` is the
                    // `AvatarLoader` and `first` is the callback that finally receives the item.
                    AvatarLoader loader = (AvatarLoader) second;
                    ResultCallback callback = (ResultCallback) first;
                    if (!(result instanceof Failure)) {
                        LogoItem item = (LogoItem) result;
                        // The item is written to the loader's storage before any avatar work
                        // starts, so the save happens whether or not a URI is found or the
                        // download is started.
                        loader.storage.save(item);
                        Uri uri;
                        // A resource flag picks the hidpi avatar URI over the lodpi one. If the
                        // chosen URI is null, the other one is not tried.
                        if (loader.appContext.getResources().getBoolean(ru.cloudpayments.sdk.R.bool.yandexpay_use_hidpi_avatars)) {
                            uri = item.hidpiAvatarUri;
                        } else {
                            uri = item.lodpiAvatarUri;
                        }
                        if (uri == null) {
                            // With no URI the item goes straight to the callback through
                            // `AvatarLoader.deliver`, and no download is started.
                            AvatarLoader.deliver(loader, item, callback);
                        } else {
                            CardBinding images = loader.imageLoader;
                            // The download runs on the image loader's executor, which must be an
                            // `ExecutorService` for the cast to succeed. Its result reaches
                            // `avatarCallback`, which holds the original callback, the item and
                            // the loader.
                            app.payment2.ResultCallback avatarCallback = new app.payment2.ResultCallback(callback, item, loader, 1);
                            ((ExecutorService) images.executor).execute(new ImageDownload(uri, images, avatarCallback, 12));
                        }
                    }
                    // Error path: only the loader's `loading` flag is cleared, and the callback is
                    // not invoked. On success the flag is left as it is by this code.
                    ResultCallback failedCallback = (ResultCallback) first;
                    if (Outcome.exceptionOf(result) != null) {
                        failedCallback.loader.loading = false;
                    }
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object arg) {
        int index = caseIndex;
        Object result = null;
        switch (index) {
            case 0:
                // Cases 0 and 1 both unbox the argument and call `process`, which reads
                // `caseIndex` again to pick between the card-list branch and the avatar branch.
                process(Outcome.unbox(arg));
                return Unit.INSTANCE;
            case 1:
                process(Outcome.unbox(arg));
                return Unit.INSTANCE;
            case 2:
                {
                    ((MediatorLiveData) first).setValue(((ParentViewModel) second).currentState());
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Copies the request and adds the service token and, when signed in, the user's credentials.
                    BindingInfo auth = (BindingInfo) arg;
                    // The method, path, both parameter maps and the encoding are read from the
                    // request in `first`, and a new `HttpRequestImpl` is built from them.
                    int method = ((HttpRequest) first).getMethod();
                    String path = ((HttpRequest) first).getTargetPath();
                    MapValue queryParams = ((HttpRequest) first).getParams();
                    MapValue bodyParams = ((HttpRequest) first).getHeadersExtra();
                    LazyInterceptor interceptor = (LazyInterceptor) second;
                    MapValue headers = ((HttpRequest) first).getUrlExtra();
                    // `X-Service-Token` is set on every request, whether or not a user is signed
                    // in. The user headers are added only when `auth` is non-null.
                    headers.putString("X-Service-Token", interceptor.serviceToken);
                    if (auth != null) {
                        // The header value is the literal prefix `OAuth ` followed by the token;
                        // for example, token `t1` gives `OAuth t1`.
                        headers.putString("Authorization", Builders.stringBuilder("OAuth ").append(auth.token).toString());
                        headers.putString("X-Uid", auth.uid);
                    }
                    Encoding encoding = ((HttpRequest) first).encoding();
                    // The constructor receives `bodyParams`, taken from `getHeadersExtra`, before
                    // `queryParams`, taken from `getParams`, with the header map fifth.
                    return new HttpRequestImpl(method, path, bodyParams, queryParams, headers, encoding);
                }
            case 4:
                {
                    // Turns a network response into a promise of the parsed payload or of an API error.
                    // first is a network client: its second slot parses JSON, its third extracts
                    // the backend's errors (an ErrorExtractor).
                    HttpResponse response = (HttpResponse) arg;
                    PromiseChain promise;
                    // A failed response always ends as an API error. With no body it carries the
                    // status code and "empty body". With a body that is not JSON the message
                    // quotes the body and the parse error. When JSON parses but errorInErrorBody extracts
                    // no error, the message quotes the body and the JSON.
                    if (!response.successful) {
                        PayButtonBinder binder = (PayButtonBinder) first;
                        TextBody body = response.body;
                        int code;
                        String message;
                        ApiError error;
                        if (body == null) {
                            code = response.code;
                            message = "empty body";
                            // Every error built for a failed response uses 1 and 1 as its first
                            // two arguments and carries the HTTP status code. Errors built for a
                            // successful response with a bad payload use 3 and 1 and a null code.
                            error = new ApiError(1, 1, code, message);
                        } else {
                            String text = body.asString();
                            Maybe parsed = ((JsonSerializer) binder.second).parse(text);
                            StringBuilder builder;
                            String details;
                            if (parsed.isError()) {
                                code = response.code;
                                builder = Builders.stringBuilder("Failed to parse error body: \"", text, "\", error: \"");
                                details = parsed.getError().getMessage();
                                // Example: a body `oops` that is not JSON gives a message starting
                                // `Failed to parse error body: "oops", error: "` followed by the
                                // parser's message.
                                message = Builders.finishQuoted(builder, details, '"');
                                error = new ApiError(1, 1, code, message);
                            } else {
                                ParamValue json = (ParamValue) parsed.getValue();
                                error = ((ErrorExtractor) binder.third).errorInErrorBody(json);
                                if (error == null) {
                                    code = response.code;
                                    builder = Builders.stringBuilder("Failed to extract error body: \"", text, "\", json: \"");
                                    details = MiscUtils.describeJsonItem(json);
                                    message = Builders.finishQuoted(builder, details, '"');
                                    error = new ApiError(1, 1, code, message);
                                }
                            }
                        }
                        // All three error-building paths, and an error returned directly by
                        // `errorInErrorBody`, end here as a failed promise built by the binder.
                        promise = PayButtonBinder.failedPromise(binder, error);
                    } else {
                        TextBody body = response.body;
                        if (body == null) {
                            PayButtonBinder binder = (PayButtonBinder) first;
                            // A successful status with no body is still a failure, with a null
                            // code and the fixed message.
                            promise = PayButtonBinder.failedPromise(binder, new ApiError(3, 1, null, "No payload in network response"));
                        } else {
                            PayButtonBinder binder = (PayButtonBinder) first;
                            String text = body.asString();
                            // `second` is the per-request payload parser. It takes the parsed JSON
                            // and returns a `Maybe` of the item.
                            Function1 itemParser = (Function1) second;
                            Maybe parsed = ((JsonSerializer) binder.second).parse(text);
                            Maybe outcome;
                            if (parsed.isError()) {
                                PromiseException failure = parsed.getError();
                                // The message is the fixed prefix plus the JSON parser's message,
                                // and its error uses 3 and 1 with no code.
                                String message = Builders.stringBuilder("Unable to deserialize JSON object: ").append(failure.getMessage())
                                        .toString();
                                outcome = binder.failedMaybe(new ApiError(3, 1, null, message));
                            } else {
                                ParamValue json = (ParamValue) parsed.getValue();
                                // A successful HTTP response can still carry an error in its JSON.
                                // errorInResponse returns it, and itemParser then never runs.
                                ApiError error = ((ErrorExtractor) binder.third).errorInResponse(json);
                                if (error == null) {
                                    Maybe item = (Maybe) itemParser.invoke(json);
                                    if (!item.isError()) {
                                        // This is the only successful outcome: the JSON parses,
                                        // `errorInResponse` finds no error, and the item parser
                                        // succeeds.
                                        outcome = Wrappers.success(item.getValue());
                                    } else {
                                        PromiseException failure = item.getError();
                                        // The message joins the described JSON and the item
                                        // parser's message, for example `Unable to parse JSON
                                        // object: <json>, error: <reason>`.
                                        String message = Builders.stringBuilder("Unable to parse JSON object: ").append(MiscUtils.describeJsonItem(json))
                                                .append(", error: ").append(failure.getMessage()).toString();
                                        error = new ApiError(3, 1, null, message);
                                        outcome = binder.failedMaybe(error);
                                    }
                                } else {
                                    outcome = binder.failedMaybe(error);
                                }
                            }
                            // Unlike the failed-status branch, which builds its promise with
                            // `failedPromise`, this branch wraps the success or failure `Maybe`
                            // with `Promises.fromResult`.
                            promise = Promises.fromResult(outcome);
                        }
                    }
                    return promise;
                }
            case 5:
                {
                    // Returns an error description when the response lacks a status or code, else null.
                    ParamValue json = (ParamValue) arg;
                    // `second` names the request. It is appended to the message so the caller can
                    // see which call returned the bad response.
                    String request = (String) second;
                    MapValue map = json.asObject();
                    StringBuilder builder;
                    String message;
                    // JSON that is not an object, such as an array, produces the "Map expected"
                    // message.
                    if (map == null) {
                        builder = new StringBuilder();
                        message = "Map expected as response of request ";
                    } else {
                        // `status` must read as a string and `code` as an integer. For example,
                        // `{"status":"ok","code":0}` returns null, while `{"status":"ok"}` returns
                        // the missing-field message followed by the request name.
                        String status = map.getStringOrNull("status");
                        Integer code = map.getInteger("code");
                        if (status != null && code != null) {
                            return result;
                        }
                        builder = new StringBuilder();
                        message = "Either Status or Code field is absent or of improper type in response on ";
                    }
                    result = Builders.finish(builder, message, request);
                    return result;
                }
            case 6:
                {
                    // Polls the backend until the new card's binding verification completes.
                    TokenHolder verification = (TokenHolder) arg;
                    BindingApi api = (BindingApi) first;
                    ResponseCallback callback = (ResponseCallback) second;
                    PromiseChain promise;
                    // Cancellation is checked before any span starts and again after the polling
                    // span starts. A cancel between the two checks still gives a `CANCELLED`
                    // failure, and the polling span records it.
                    if (api.isCancelled()) {
                        promise = Promises.failure(ErrorCodes.CANCELLED.toError());
                    } else {
                        // The verify-complete span is finished straight away, so it marks a moment
                        // rather than measuring a duration.
                        SharedFactory.startSpan("bind_new_card_verify_complete").finish();
                        ChallengeState pollingCallback = new ChallengeState(callback);
                        Span span = SharedFactory.startSpan("bind_new_card_polling");
                        String verificationId = verification.token;
                        if (api.isCancelled()) {
                            promise = Promises.failure(ErrorCodes.CANCELLED.toError());
                        } else {
                            // Polls are spaced by the configured interval on the binding API's
                            // scheduler.
                            // Each poll is a fresh request for the same verification id, and a
                            // cancelled binding stops at the next poll.
                            long interval = api.pollIntervalMs;
                            Timestamp timestamp = new Timestamp(interval);
                            Scheduler scheduler = api.scheduler;
                            ArgsHolder options = new ArgsHolder(null, timestamp, null, scheduler);
                            // The deferred call, built from the API and the verification id, is
                            // the request the poller repeats. The check wraps the polling callback
                            // built from the caller's `ResponseCallback`.
                            DeferredCall request = new DeferredCall(api, verificationId, 8);
                            DispatchLambda check = new DispatchLambda(pollingCallback, 11);
                            WrappedCallback wrappedCheck = new WrappedCallback(check, 3);
                            // The poll result is first mapped with `TO_BOUND_CARD`. The chained
                            // promise is then given `TO_SUCCESS` and `TO_FAILURE` through
                            // `ChainedDeferred.then`.
                            PromiseChain polled = new Poller(request, wrappedCheck, options).start().next(ApiFunctions.TO_BOUND_CARD);
                            ApiFunctions handler = ApiFunctions.TO_FAILURE;
                            ChainedDeferred deferred = (ChainedDeferred) polled;
                            promise = ChainedDeferred.then(deferred, null, ApiFunctions.TO_SUCCESS, handler, 1, null);
                        }
                        // The polling span tracks whichever promise is returned, whether that is
                        // the cancelled failure or the polling chain.
                        span.track(promise);
                    }
                    return promise;
                }
            case 7:
                {
                    // If the name equals the captured descriptor's name, only that descriptor is
                    // returned. Otherwise the result is the scope's functions with that name
                    // followed by its properties with that name.
                    SimpleName accessorName = (SimpleName) arg;
                    return Objects.equals(((NamedDescriptor) first).getName(), accessorName) ? CollectionUtils.listOf((NamedDescriptor) first)
                            : ListExt.plus(JavaClassMemberScope.findFunctions((JavaClassMemberScope) second, accessorName), JavaClassMemberScope.findProperties((JavaClassMemberScope) second, accessorName));
                }
            case 8:
                {
                    // Resolves a nested class, or an enum entry when the name is not a nested class.
                    SimpleName name = (SimpleName) arg;
                    // `nestedClassNames` and `enumEntries` are lazy values, invoked here to get
                    // the set and the map. A name that is in neither returns null.
                    if (!((Set) ((JavaClassMemberScope) first).nestedClassNames.invoke()).contains(name)) {
                        JavaFieldModel field = (JavaFieldModel) ((Map) ((JavaClassMemberScope) first).enumEntries.invoke()).get(name);
                        if (field != null) {
                            Storage storage = ((ResolverContext) second).storageManager();
                            JavaClassMemberScope scope = (JavaClassMemberScope) first;
                            MemberScopeLambda memberNames = new MemberScopeLambda(scope, 2);
                            LockBasedStorage lockBasedStorage = (LockBasedStorage) storage;
                            // The enum entry's member names are computed lazily, under the
                            // resolver's lock-based storage, the first time they are needed.
                            LazyValue lazyMemberNames = new LazyValue(lockBasedStorage, memberNames);
                            result = EnumEntryClass.create(((ResolverContext) second).storageManager(), ((JavaClassMemberScope) first).ownerDescriptor, name, lazyMemberNames, shared.SharedUtils.resolveAnnotations((ResolverContext) second, field),
                                    ((SourceFactory) ((Components) ((ResolverContext) second).components).sourceFactory).sourceFor(field));
                        }
                    } else {
                        ClassFinder finder = ((Components) ((ResolverContext) second).components).finder;
                        ClassIdentifier ownerId = DescriptorIds.classIdOf(((JavaClassMemberScope) first).ownerDescriptor);
                        ClassIdentifier nestedId = ownerId.nested(name);
                        JavaClassModel ownerClass = ((JavaClassMemberScope) first).jClass;
                        // The finder is asked for the nested class id, derived from the owner's
                        // class id plus the name, with the owner's Java class as context. If
                        // nothing is found the result stays null.
                        JavaClassModel nestedClass = finder.find(new ClassRequest(nestedId, ownerClass, 2));
                        if (nestedClass != null) {
                            ResolverContext context = (ResolverContext) second;
                            JavaClassMemberScope scope = (JavaClassMemberScope) first;
                            // The new descriptor is contained by the scope's owner descriptor, not
                            // by the package.
                            JavaClassDescriptor descriptor = new JavaClassDescriptor(context, scope.ownerDescriptor, nestedClass, null);
                            result = descriptor;
                        }
                    }
                    return result;
                }
            case 9:
                {
                    // Looks a class up in the package, preferring compiled Kotlin classes over Java ones.
                    FindClassRequest request = (FindClassRequest) arg;
                    QualifiedName packageName = ((JavaPackageScope) first).packageFragment.fqName;
                    SimpleName name = request.name;
                    ClassIdentifier classId = new ClassIdentifier(packageName, name);
                    JavaClassModel knownClass = request.knownClass;
                    ClassResult found;
                    // A request that already holds a Java class model is looked up by that model;
                    // otherwise it is looked up by the package-qualified class id.
                    if (knownClass != null) {
                        found = ((BinaryClassFinder) ((Components) ((ResolverContext) second).components).classFinder).findFor(knownClass);
                    } else {
                        found = ((BinaryClassFinder) ((Components) ((ResolverContext) second).components).classFinder).findById(classId);
                    }
                    BinaryClassInfo binaryClass;
                    if (found == null) {
                        binaryClass = null;
                    } else {
                        binaryClass = found.binaryClass();
                    }
                    ClassIdentifier binaryId;
                    if (binaryClass == null) {
                        binaryId = null;
                    } else {
                        binaryId = ((BinaryClass) binaryClass).classId();
                    }
                    // A binary class whose id is nested or local skips this whole block and
                    // returns null. A top-level binary class, or no binary class at all,
                    // continues.
                    if (binaryId == null || !binaryId.isNestedClass() && !binaryId.isLocal) {
                        LazyScopeBase scope = (JavaPackageScope) first;
                        LookupResult lookup;
                        if (binaryClass != null) {
                            BinaryClass binary = (BinaryClass) binaryClass;
                            // A binary class whose header kind is not `CLASS` gives
                            // `SyntheticResult`, which returns null without trying the Java
                            // fallback.
                            if (binary.header.kind != HeaderKind.CLASS) {
                                lookup = SyntheticResult.INSTANCE;
                            } else {
                                Deserializer deserializer = ((Components) scope.resolverContext.components).deserializer;
                                ClassData data = deserializer.readClassData(binaryClass);
                                ResolvedClass resolvedClass;
                                // If either the class data or the deserialized class is null, the
                                // lookup becomes `NotFoundResult`, which leads to the Java
                                // fallback.
                                if (data == null) {
                                    resolvedClass = null;
                                } else {
                                    resolvedClass = deserializer.deserializationComponents().classDeserializer.deserialize(binary.classId(), data);
                                }
                                if (resolvedClass != null) {
                                    lookup = new FoundResult(resolvedClass);
                                } else {
                                    lookup = NotFoundResult.INSTANCE;
                                }
                            }
                        } else {
                            lookup = NotFoundResult.INSTANCE;
                        }
                        if (lookup instanceof FoundResult) {
                            result = ((FoundResult) lookup).descriptor;
                        } else if (!(lookup instanceof SyntheticResult)) {
                            if (!(lookup instanceof NotFoundResult)) {
                                // Reached only if the lookup is of some other result type, since
                                // the three known kinds are handled above.
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            JavaClassModel javaClass = request.knownClass;
                            if (javaClass == null) {
                                // The finder is queried only when the request did not already hold
                                // a Java class.
                                javaClass = ((Components) ((ResolverContext) second).components).finder.find(new ClassRequest(classId, null, 4));
                            }
                            QualifiedName fqName;
                            if (javaClass == null) {
                                fqName = null;
                            } else {
                                fqName = ((JavaClassImpl) javaClass).fqName();
                            }
                            // The Java class is accepted only when it sits directly in this
                            // package. For package `a.b`, class `a.b.C` is accepted, but `a.b.C.D`
                            // and `a.c.C` are not.
                            if (fqName != null && !fqName.isRoot() && Objects.equals(fqName.parent(), ((JavaPackageScope) first).packageFragment.fqName)) {
                                JavaClassDescriptor descriptor = new JavaClassDescriptor((ResolverContext) second, ((JavaPackageScope) first).packageFragment, javaClass, null);
                                result = descriptor;
                            }
                        }
                    }
                    return result;
                }
            case 10:
                {
                    int intValue = ((Number) arg).intValue();
                    TypeEntry entry = (TypeEntry) ((TypeTable) first).cache.get(intValue);
                    // A cache hit at the index is returned as is. On a miss the function in
                    // `second` computes the entry, which is not stored in the cache here; for
                    // example, a missing index 5 calls `second` with 5.
                    return entry == null ? (TypeEntry) ((Function1) second).invoke(Integer.valueOf(intValue)) : entry;
                }
            default:
                {
                    SimpleName name = (SimpleName) arg;
                    // An enum entry exists only if its name is a key in `first`'s entries map;
                    // otherwise null is returned.
                    MemberModel member = (MemberModel) ((Map) ((ArgsHolder) first).entries).get(name);
                    if (member != null) {
                        DeserializedClass owner = (DeserializedClass) second;
                        ArgsHolder holder = (ArgsHolder) first;
                        // The entry's annotations load lazily under the owner's locked storage,
                        // through a deferred call on the owner and member. Its source is
                        // `EmptySource`.
                        result = EnumEntryClass.create(owner.deserializationContext.lockedStorage(), owner, name, (LazyRef) holder.lazySource, new LazyAnnotations(owner.deserializationContext.lockedStorage(), new DeferredCall(owner, member, 25)),
                                EmptySource.INSTANCE);
                    }
                    return result;
                }
        }
    }

    public CardBindingLambda(Object first, Object second, int caseIndex) {
        // Arity 1 tells the Kotlin `Lambda` base class that `invoke` takes exactly one argument.
        super(1);
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }
}
