/*
 * Wraps a target object, a payload object and an integer kind in one Runnable, so many unrelated
 * small jobs can be posted to executors, handlers and views through a single class. The
 * constructors only store the three final fields. run switches on kind and casts target and
 * payload to the types that case expects, so a mismatched pair fails with a ClassCastException
 * only when run executes, not when the instance is built. Two longer jobs live in private helpers:
 * evaluateScript for kind 18 and attachOverlayView for kind 28. Because nothing is consumed, an
 * instance can run more than once, and kind 5 relies on this by reposting itself.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.media.AudioManager;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.axiomatic.qrcodereader.ContentActivity;
import com.axiomatic.qrcodereader.MainActivity;
import com.google.android.gms.internal.ads.zzbaa;
import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchRunnable implements Runnable {
    /**
     * Second object handed to the job. Its runtime type depends on kind, for example a callback, a
     * script string or an animator.
     */
    public final Object payload;
    /**
     * Object the job acts on or reads from. Like payload, it is cast in run according to kind.
     */
    public final Object target;
    /**
     * Selects the case in run. Values 0 to 28 have their own case. Any other value falls to the
     * default branch, which treats payload as a ContinuationListener and target as a TaskImpl.
     */
    public final int kind;

    /**
     * Fixes kind to 4, so run removes payload from the target list and applies its final state.
     * The controller argument is not stored.
     */
    public DispatchRunnable(EffectsController controller, ArrayList target, EffectOperation payload) {
        kind = 4;
        this.target = target;
        this.payload = payload;
    }

    /**
     * General constructor with arguments in target, kind, payload order. Callers must pair kind
     * with the types run casts to for that case.
     */
    public DispatchRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Stores the same three fields as the general constructor, but takes payload first. The
     * boolean argument is not stored.
     */
    public DispatchRunnable(Object payload, Object target, int kind, boolean flag) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Always produces kind 5, the swipe-removal job in run. The int argument is not used.
     */
    public DispatchRunnable(SwipeHelper payload, RecoverAnimation target, int kind) {
        this.kind = 5;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Runs the payload script in the target web view. It prefers evaluateJavascript and otherwise
     * loads a javascript: URL. Whether evaluateJavascript works is probed once per process and
     * cached in CommonUtils.evaluateJavascriptSupported under the CommonUtils class lock, so
     * concurrent first callers run the probe only once.
     */
    private final void evaluateScript() {
        AdWebView webView = (AdWebView) this.target;
        String script = (String) this.payload;
        boolean supported;
        // Probe once whether evaluateJavascript is usable and cache the answer
        synchronized (CommonUtils.class) {
            if (CommonUtils.evaluateJavascriptSupported == null) {
                try {
                    // The probe evaluates an empty function so nothing visible happens. An
                    // IllegalStateException from this call caches FALSE, and every later call then
                    // uses the URL fallback.
                    webView.evaluateJavascript("(function(){})()", null);
                    CommonUtils.evaluateJavascriptSupported = Boolean.TRUE;
                } catch (IllegalStateException unused) {
                    CommonUtils.evaluateJavascriptSupported = Boolean.FALSE;
                }
            }
            // The flag is read inside the lock so each caller sees the value written by whichever
            // thread ran the probe.
            supported = CommonUtils.evaluateJavascriptSupported.booleanValue();
        }
        if(supported) {
            webView.evaluateJavascript(script, null);
        }
        else {
            // Fallback path with no result callback. For example, the script "f()" becomes the URL
            // "javascript:f()".
            webView.loadUrl("javascript:".concat(script));
        }
    }

    /**
     * Puts the ad's attribution badge and its media into the container. First it looks for a
     * ViewGroup asset slot for the badge. It then reuses the ad's own attribution view or builds
     * one from AttributionInfo, moves the badge into the slot or a new full-size overlay, and
     * registers it. Finally it fills the media slot, trying main media, then secondary media
     * behind a flag, then the main image.
     */
    private final void attachOverlayView() {
        final NativeViewBinder binder = (NativeViewBinder) this.target;
        AdContainer container = (AdContainer) this.payload;
        final RenderConfig config = binder.renderConfig;
        ViewGroup assetGroup = null;
        // A slot is only searched for when the render config uses an attribution or AdChoices
        // asset. Otherwise assetGroup stays null and the badge goes into an overlay.
        if(config.usesAttributionAsset() || config.usesAdChoicesAsset()) {
            String[] assetIds = {"1098", "3011"};
            // The two ids are checked in order and the first one whose view is a ViewGroup wins. A
            // view that exists but is not a ViewGroup is skipped.
            for(int i = 0; i < 2; i++) {
                View assetView = container.findAssetView(assetIds[i]);
                if(assetView instanceof ViewGroup) {
                    assetGroup = (ViewGroup) assetView;
                    break;
                }
            }
        }
        Context context = container.getContainerView().getContext();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        NativeAd nativeAd = binder.nativeAd;
        View currentAttribution;
        // The ad's attribution field is read under the ad's own monitor. The view itself is then
        // fetched through getAttributionView outside the lock.
        synchronized(nativeAd) {
            currentAttribution = nativeAd.attributionView;
        }
        View attributionView = null;
        if(currentAttribution != null) {
            attributionView = nativeAd.getAttributionView();
            AttributionPlacement placement = binder.attributionPlacement;
            // Explicit positioning applies only when the badge will sit in the overlay. Inside an
            // asset slot, the slot's own layout decides placement.
            if(placement != null && assetGroup == null) {
                NativeViewBinder.applyPosition(layoutParams, placement.position);
                attributionView.setLayoutParams(layoutParams);
            }
        }
        else if(nativeAd.getAttributionInfo() instanceof AttributionInfo) {
            AttributionInfo info = (AttributionInfo) nativeAd.getAttributionInfo();
            if(assetGroup == null) {
                NativeViewBinder.applyPosition(layoutParams, info.position);
            }
            AttributionView attribution = new AttributionView(context);
            Checks.notNull(info);
            // Rounded-corner background filled with info.backgroundColor, using the shared
            // AttributionView corner radii.
            ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(AttributionView.CORNER_RADII, null, null));
            shapeDrawable.getPaint().setColor(info.backgroundColor);
            attribution.setLayoutParams(layoutParams);
            attribution.setBackground(shapeDrawable);
            RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            String text = info.text;
            // A text label is added only for non-empty text. Its fixed id lets the image be laid
            // out RIGHT_OF it; with no text, the image has no such rule and sits at the start.
            if(!TextUtils.isEmpty(text)) {
                TextView textView = new TextView(context);
                textView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                textView.setId(1195835393);
                textView.setTypeface(Typeface.DEFAULT);
                textView.setText(text);
                textView.setTextColor(info.textColor);
                textView.setTextSize(info.textSize);
                // Horizontal padding comes from 4 dp at both start and end, and vertical padding
                // is zero.
                int startPadding = DisplayUtils.dpToPx(context, 4);
                textView.setPadding(startPadding, 0, DisplayUtils.dpToPxFromMetrics(context.getResources().getDisplayMetrics(), 4), 0);
                attribution.addView(textView);
                imageParams.addRule(RelativeLayout.RIGHT_OF, textView.getId());
            }
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(imageParams);
            imageView.setId(1195835394);
            ArrayList images = info.images;
            // With two or more images, the badge animates through them with info.frameDuration per
            // frame. A frame whose drawable cannot be unwrapped is logged and skipped, so three
            // images with one failure give a two-frame animation.
            if(images != null && images.size() > 1) {
                attribution.animation = new AnimationDrawable();
                Iterator it = images.iterator();
                while(it.hasNext()) {
                    AttributionImage image = (AttributionImage) it.next();
                    try {
                        Drawable frame = (Drawable) Wrappers.unwrap(image.getDrawableWrapper());
                        attribution.animation.addFrame(frame, info.frameDuration);
                    } catch(Exception e) {
                        AdLog.logError("Error while getting drawable.", e);
                    }
                }
                // The animation is set as the image view's background, and a reference is kept in
                // attribution.animation on the badge view.
                imageView.setBackground(attribution.animation);
            }
            else if(images != null && images.size() == 1) {
                try {
                    imageView.setImageDrawable((Drawable) Wrappers.unwrap(((AttributionImage) images.get(0)).getDrawableWrapper()));
                } catch(Exception e) {
                    AdLog.logError("Error while getting drawable.", e);
                }
            }
            attribution.addView(imageView);
            // The accessibility description comes from the flag store, not from the ad data.
            attribution.setContentDescription((CharSequence) FlagStore.INSTANCE.values.get(Flags.ATTRIBUTION_CONTENT_DESCRIPTION));
            attributionView = attribution;
        }
        if(attributionView != null) {
            // A View can have only one parent, and addView throws IllegalStateException otherwise.
            // A reused badge is therefore detached from any earlier parent first.
            if(attributionView.getParent() instanceof ViewGroup) {
                ((ViewGroup) attributionView.getParent()).removeView(attributionView);
            }
            if(assetGroup != null) {
                // The slot is emptied so the badge is its only child.
                assetGroup.removeAllViews();
                assetGroup.addView(attributionView);
            }
            else {
                OverlayFrameLayout overlay = new OverlayFrameLayout(container.getContainerView().getContext());
                overlay.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                overlay.addView(attributionView);
                ViewGroup overlayParent = container.getOverlayParent();
                // If the container has no overlay parent, the overlay is built but never attached.
                // The badge is still registered below.
                if(overlayParent != null) {
                    overlayParent.addView(overlay);
                }
            }
            // Registration happens for both placements, together with the container's current
            // asset view map.
            container.registerAttributionView(attributionView, container.getAssetViewMap());
        }
        CompactList mediaIds = NativeAssetIds.MEDIA_VIEW_IDS;
        int size = mediaIds.count;
        ViewGroup mediaGroup = null;
        // Media slot search works like the badge search: the first id in MEDIA_VIEW_IDS whose view
        // is a ViewGroup wins, and the loop reads count entries from the compact list.
        for(int i = 0; i < size; i++) {
            View candidate = container.findAssetView((String) mediaIds.get(i));
            if(candidate instanceof ViewGroup) {
                mediaGroup = (ViewGroup) candidate;
                break;
            }
        }
        // Queued on the binder's executor before any media is attached, with the found slot or
        // null.
        binder.executor.execute(new BinderTask(binder, 28, mediaGroup));
        if(mediaGroup != null) {
            // Main media attached successfully. When the ad has a media view, a ContainerTask for
            // this slot is queued to run when that view is ready, and the method ends.
            if(binder.attachMedia(mediaGroup, true)) {
                if(nativeAd.getMediaView() != null) {
                    nativeAd.getMediaView().runWhenReady(new ContainerTask(container, 2, mediaGroup));
                }
                return;
            }
            FlagStore flagStore = FlagStore.INSTANCE;
            // Secondary media is tried only when the flag is true. Because of short-circuiting,
            // attachMedia(false) is not called when the flag is off.
            if((Boolean) flagStore.values.get(Flags.ALLOW_SECONDARY_MEDIA) && binder.attachMedia(mediaGroup, false)) {
                if(nativeAd.getSecondaryMediaView() != null) {
                    nativeAd.getSecondaryMediaView().runWhenReady(new ContainerTask(container, 2, mediaGroup));
                }
                return;
            }
            // Fallback: clear the slot and show the ad's main image. Each missing piece (context,
            // image, wrapper or drawable) returns early and leaves the slot empty.
            mediaGroup.removeAllViews();
            View containerView = container.getContainerView();
            Context mediaContext = containerView != null ? containerView.getContext() : null;
            if(mediaContext == null) {
                return;
            }
            NativeImage mainImage = binder.imageSource.getMainImage();
            if(mainImage == null) {
                return;
            }
            WrappedObject imageWrapper;
            try {
                imageWrapper = mainImage.getImageWrapper();
                if(imageWrapper == null) {
                    return;
                }
            } catch(RemoteException unused) {
                AdLog.logWarning("Could not get main image drawable");
                return;
            }
            Drawable drawable = (Drawable) Wrappers.unwrap(imageWrapper);
            if(drawable == null) {
                return;
            }
            ImageView mainImageView = new ImageView(mediaContext);
            mainImageView.setImageDrawable(drawable);
            WrappedObject scaleTypeWrapper = container.getScaleTypeWrapper();
            // The container's scale type is used only when a wrapper exists and the flag is on.
            // Both other paths use DEFAULT_SCALE_TYPE.
            if(scaleTypeWrapper != null) {
                if((Boolean) flagStore.values.get(Flags.USE_CUSTOM_SCALE_TYPE)) {
                    mainImageView.setScaleType((ImageView.ScaleType) Wrappers.unwrap(scaleTypeWrapper));
                }
                else {
                    mainImageView.setScaleType(NativeViewBinder.DEFAULT_SCALE_TYPE);
                }
            }
            else {
                mainImageView.setScaleType(NativeViewBinder.DEFAULT_SCALE_TYPE);
            }
            // The image fills the whole media slot.
            mainImageView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mediaGroup.addView(mainImageView);
        }
    }

    /**
     * Runs the job selected by kind. Most cases return nothing and report failures to a callback,
     * a log or an error reporter instead of throwing.
     */
    @Override
    public final void run() {
        switch(this.kind) {
            // Hands a finished future's Integer result to a license override callback. For a
            // TrustedTaskFuture whose stored value is a Failure, the exception is taken directly
            // without calling get.
            case 0: {
                LicenseOverrideCallback callback = (LicenseOverrideCallback) this.payload;
                Future future = (ListenableTask) this.target;
                if(future instanceof AbstractTaskFuture) {
                    AbstractTaskFuture taskFuture = (AbstractTaskFuture) future;
                    Throwable failure = null;
                    if(taskFuture instanceof TrustedTaskFuture) {
                        Object value = taskFuture.value;
                        if(value instanceof Failure) {
                            failure = ((Failure) value).exception;
                        }
                    }
                    if(failure != null) {
                        callback.onFailure(failure);
                        return;
                    }
                }
                Object result;
                try {
                    // The future must already be done. If it is not, the IllegalStateException is
                    // caught below and passed to onFailure rather than thrown.
                    if(!future.isDone()) {
                        throw new IllegalStateException(FormatUtils.lenientFormat("Future was expected to be done: %s", future));
                    }
                    // Wait uninterruptibly, restoring the interrupt flag afterwards
                    boolean interrupted = false;
                    // Retries get after each interruption, then sets the thread's interrupt flag
                    // again. This keeps the result and still leaves the interrupt visible to the
                    // caller.
                    while(true) {
                        try {
                            result = future.get();
                        } catch(InterruptedException e) {
                            interrupted = true;
                            continue;
                        } catch(Throwable th) {
                            if(interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            throw th;
                        }
                        if(interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        break;
                    }
                }
                catch(ExecutionException e) {
                    // The ExecutionException is unwrapped so the callback sees the task's own
                    // failure.
                    callback.onFailure(e.getCause());
                    return;
                }
                catch(Throwable e) {
                    callback.onFailure(e);
                    return;
                }
                Integer num = (Integer) result;
                BillingLogger logger = callback.logger;
                // A positive value means an override was set. For example, 3 builds an outcome,
                // logs it under code 105 with the operation id, and passes it to onOverride, while
                // 0 or a negative value runs onNoOverride.
                if(num > 0) {
                    int operationId = callback.operationId;
                    BillingOutcome outcome = BillingResults.create(num, "Billing override value was set by a license tester.");
                    logger.logResult(105, operationId, outcome);
                    callback.onOverride.accept(outcome);
                }
                else {
                    callback.onNoOverride.run();
                }
                break;
            }
            // Stores payload into the holder's value field.
            case 1:
                ((ValueHolder) this.target).value = this.payload;
                break;
            case 2: {
                // Passes the retrieved typeface to the holder's callback.
                FontRequestHolder holder = (FontRequestHolder) this.target;
                holder.callback.onFontRetrieved((Typeface) this.payload);
                break;
            }
            case 3: {
                // Starts every queued move in this batch. Each item view is animated back to zero
                // translation on only the axes that changed. For example, a move from (10,20) to
                // (10,50) gives deltaX 0 and deltaY 30, so only translationY is animated.
                ItemMoveAnimator animator = (ItemMoveAnimator) this.payload;
                ArrayList moves = (ArrayList) this.target;
                Iterator it = moves.iterator();
                while(it.hasNext()) {
                    MoveInfo moveInfo = (MoveInfo) it.next();
                    RecyclerView.ViewHolder holder = moveInfo.holder;
                    View view = holder.itemView;
                    int deltaX = moveInfo.toX - moveInfo.fromX;
                    int deltaY = moveInfo.toY - moveInfo.fromY;
                    if(deltaX != 0) {
                        view.animate().translationX(0.0f);
                    }
                    if(deltaY != 0) {
                        view.animate().translationY(0.0f);
                    }
                    ViewPropertyAnimator viewAnimator = view.animate();
                    // The holder is recorded in moveAnimations before the animation starts. The
                    // listener gets both deltas, the view and the animator.
                    animator.moveAnimations.add(holder);
                    viewAnimator.setDuration(animator.moveDuration).setListener(new MoveAnimatorListener(animator, holder, deltaX, view, deltaY, viewAnimator)).start();
                }
                // The batch is emptied and removed from movesLists, so it is not started again.
                moves.clear();
                animator.movesLists.remove(moves);
                break;
            }
            case 4: {
                // Removes the operation only while it is still in the list, then applies its final
                // state to the fragment's root view. A second run, or a run after another path
                // removed it, applies nothing.
                ArrayList operations = (ArrayList) this.target;
                EffectOperation operation = (EffectOperation) this.payload;
                if(operations.contains(operation)) {
                    operations.remove(operation);
                    View view = operation.fragment.rootView;
                    StateApplier.apply(operation.finalState, view);
                }
                break;
            }
            case 5: {
                // Deletes a swiped history item once it is safe to do so. This requires an
                // attached RecyclerView, an animation that is not overridden, and a holder that
                // still has an adapter position. If any check fails the job ends without
                // reposting.
                RecoverAnimation animation = (RecoverAnimation) this.target;
                RecyclerView.ViewHolder viewHolder = animation.viewHolder;
                SwipeHelper swipeHelper = (SwipeHelper) this.payload;
                RecyclerView recyclerView = swipeHelper.recyclerView;
                if(recyclerView != null && recyclerView.isAttachedToWindow() && !animation.overridden && viewHolder.getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) {
                    RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
                    // While the item animator runs, or while any recover animation has not ended,
                    // the job reposts itself to the RecyclerView and checks again later.
                    if(itemAnimator == null || !itemAnimator.isRunning()) {
                        ArrayList recoverAnimations = swipeHelper.recoverAnimations;
                        int size = recoverAnimations.size();
                        int index = 0;
                        while(true) {
                            // The scan reached the end of the list, so every recover animation has
                            // ended.
                            if(index >= size) {
                                // No recover animation is still running: remove the swiped history item
                                SwipeCallback callback = swipeHelper.callback;
                                int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                                HistoryAdapter adapter = callback.host.adapter;
                                HistoryController historyController = adapter.historyController;
                                // The row is found through the holder's binding position and
                                // deleted by its _id. An SQLException is swallowed, so the adapter
                                // is notified even if the row was not deleted.
                                String itemId = historyController.getItem(bindingAdapterPosition).id;
                                try {
                                    historyController.dbHelper.getWritableDatabase().delete("items", "_id = ?", new String[]{String.valueOf(itemId)});
                                } catch(SQLException ignored) {
                                }
                                adapter.notifyItemRemoved(bindingAdapterPosition);
                                return;
                            }
                            if(!((RecoverAnimation) recoverAnimations.get(index)).ended) {
                                break;
                            }
                            index++;
                        }
                    }
                    recyclerView.post(this);
                }
                break;
            }
            case 6:
                ((EventDispatcher) this.payload).dispatch((DispatchEvent) this.target);
                break;
            case 7: {
                // Drops the operation from both the pending and running collections of the
                // controller.
                EffectsController controller = (EffectsController) this.payload;
                EffectOperation operation = (EffectOperation) this.target;
                controller.pendingOperations.remove(operation);
                controller.runningOperations.remove(operation);
                break;
            }
            case 8: {
                // Handles one scan result. The listener is cleared before use, so a later kind-8
                // run on the same scanner view only stops the session and does nothing else.
                ScannerView scannerView = (ScannerView) this.payload;
                ScanResultListener listener = scannerView.resultListener;
                scannerView.resultListener = null;
                ScanSession session = scannerView.session;
                if(session != null) {
                    session.stop();
                }
                if(listener != null) {
                    ScanResult scanResult = (ScanResult) this.target;
                    // The listener is cast to MainActivity, so any other listener type throws
                    // ClassCastException here.
                    MainActivity mainActivity = (MainActivity) listener;
                    ScanFeedback.play(mainActivity);
                    HistoryController historyController = mainActivity.historyController;
                    if(historyController == null) {
                        NullChecks.throwUninitialized("historyController");
                    }
                    String text = scanResult.text;
                    Objects.requireNonNull(text);
                    try {
                        SQLiteDatabase writableDatabase = historyController.dbHelper.getWritableDatabase();
                        // One transaction deletes earlier rows with the same text and inserts a
                        // new row with the current time, so scanning the same text twice leaves a
                        // single row. An exception from insert skips setTransactionSuccessful, and
                        // endTransaction then rolls back.
                        writableDatabase.beginTransaction();
                        try {
                            try {
                                writableDatabase.delete("items", "text = ?", new String[]{text});
                            } catch(SQLException ignored) {
                            }
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("text", text);
                            contentValues.put("timestamp", System.currentTimeMillis());
                            writableDatabase.insert("items", null, contentValues);
                            writableDatabase.setTransactionSuccessful();
                        } finally {
                            writableDatabase.endTransaction();
                        }
                    } catch(SQLException ignored) {
                    }
                    Intent intent = new Intent(mainActivity, ContentActivity.class);
                    ParsedContent content = ContentParser.parse(scanResult);
                    ContentType contentType = content.type;
                    // The parsed type's ordinal is mapped through CASE_BY_ORDINAL, and a null type
                    // maps to -1, the text case. The EXTRA_CONTENT_TYPE value is set per case and
                    // does not follow the case number; for example, case 3 writes 1.
                    switch(contentType == null ? -1 : ContentTypeMapping.CASE_BY_ORDINAL[contentType.ordinal()]) {
                        case 1:
                            CommonUtils.putContactExtras(intent, (ContactContent) content);
                            break;
                        case 2:
                            CalendarContent calendar = (CalendarContent) content;
                            intent.putExtra(ContentActivity.EXTRA_CONTENT_TYPE, 2);
                            intent.putExtra("title", calendar.title);
                            intent.putExtra("location", calendar.location);
                            intent.putExtra("begin", calendar.begin);
                            intent.putExtra("end", calendar.end);
                            break;
                        case 3:
                            EmailContent email = (EmailContent) content;
                            intent.putExtra(ContentActivity.EXTRA_CONTENT_TYPE, 1);
                            intent.putExtra("addresses", email.addresses);
                            intent.putExtra("ccs", email.ccs);
                            intent.putExtra("bccs", email.bccs);
                            intent.putExtra("subject", email.subject);
                            intent.putExtra("body", email.body);
                            break;
                        case 4:
                            GeoContent geo = (GeoContent) content;
                            intent.putExtra(ContentActivity.EXTRA_CONTENT_TYPE, 3);
                            intent.putExtra("latitude", geo.latitude);
                            intent.putExtra("longitude", geo.longitude);
                            break;
                        case 5:
                            SmsContent sms = (SmsContent) content;
                            intent.putExtra(ContentActivity.EXTRA_CONTENT_TYPE, 4);
                            intent.putExtra("numbers", sms.numbers);
                            intent.putExtra("body", sms.body);
                            break;
                        case 6:
                            PhoneContent phone = (PhoneContent) content;
                            intent.putExtra(ContentActivity.EXTRA_CONTENT_TYPE, 5);
                            intent.putExtra("number", phone.number);
                            break;
                        case 7:
                            UrlContent urlContent = (UrlContent) content;
                            intent.putExtra(ContentActivity.EXTRA_CONTENT_TYPE, 7);
                            String url = urlContent.url;
                            // The URL is written under both "url" and "content".
                            intent.putExtra("url", url);
                            intent.putExtra("content", url);
                            break;
                        case 8:
                            WifiContent wifi = (WifiContent) content;
                            intent.putExtra(ContentActivity.EXTRA_CONTENT_TYPE, 8);
                            intent.putExtra("ssid", wifi.ssid);
                            intent.putExtra("encryption", wifi.encryption);
                            intent.putExtra("password", wifi.password);
                            intent.putExtra("hidden", wifi.hidden);
                            break;
                        default:
                            // Every unmatched type lands here and must be a TextContent, or the
                            // cast throws.
                            TextContent textContent = (TextContent) content;
                            intent.putExtra(ContentActivity.EXTRA_CONTENT_TYPE, 6);
                            intent.putExtra("content", textContent.content);
                            break;
                    }
                    mainActivity.startActivity(intent);
                    break;
                }
                break;
            }
            case 9: {
                // Makes sure the loop is started, then sends the message with code 107 if a
                // handler exists. Otherwise the message is dropped.
                MessageLoop loop = (MessageLoop) this.payload;
                MessageLoop.ensureStarted(loop);
                if(MessageLoop.getHandler(loop) != null) {
                    MessageLoop.getHandler(loop).obtainMessage(107, (LoopMessage) this.target).sendToTarget();
                }
                break;
            }
            case 10: {
                AdLoaderHandle loader = (AdLoaderHandle) this.target;
                AdRequestData requestData = (AdRequestData) this.payload;
                try {
                    // The request is converted with the loader's context before loading. A
                    // RemoteException is logged and not rethrown.
                    loader.service.loadAd(RequestConverter.convert(loader.context, requestData));
                } catch(RemoteException e) {
                    AdLog.logError("Failed to load ad.", e);
                }
                break;
            }
            case 11: {
                PlayerEventHolder holder = (PlayerEventHolder) this.target;
                PlayerEventData eventData = (PlayerEventData) this.payload;
                PlayerWrapper player = holder.player;
                // The event is queued and flushed at once, so listeners receive it during this
                // run.
                ListenerEvent event = new ListenerEvent(21, eventData);
                ListenerSet listeners = player.impl.listeners;
                listeners.queueEvent(25, event);
                listeners.flushEvents();
                break;
            }
            case 12: {
                RequestQueueOwner owner = (RequestQueueOwner) this.target;
                QueuedRequest[] requests = (QueuedRequest[]) this.payload;
                // Only the first array element is used, and a null entry is ignored. The wrapped
                // entry goes at the head of the pending queue, ahead of existing items, under the
                // queue's lock.
                QueuedRequest request = requests[0];
                if(request != null) {
                    SynchronizedQueue queue = owner.pendingQueue;
                    QueueEntry entry = QueueEntries.wrap(request);
                    synchronized(queue) {
                        queue.items.addFirst(entry);
                    }
                }
                break;
            }
            case 13: {
                SignalRequest request = (SignalRequest) this.target;
                Executor executor = (SerialExecutor) this.payload;
                SignalStore store = AdServices.INSTANCE.signalStore;
                Context context = request.context;
                // A signal not yet stored is stored. If it is already stored, a SignalTask for the
                // request runs on the serial executor instead.
                if(!store.isStored(context, request.signalName, request.signalData)) {
                    store.store(context, request.signalName, request.signalData);
                } else {
                    executor.execute(new SignalTask(request, 3));
                }
                break;
            }
            case 14:
                ((TaggingJsInterface) ((JsBridgeHolder) this.target).bridge).webView.evaluateJavascript((String) this.payload, null);
                break;
            case 15: {
                ResultCache cache = (ResultCache) this.target;
                PendingResult pendingResult = (PendingResult) this.payload;
                AtomicReference latest = cache.latest;
                // Fails fast if the cache has no reference. On success, ReferenceSetter writes the
                // result into cache.latest, and errors go to IgnoreErrors.
                Objects.requireNonNull(latest);
                pendingResult.addCallbacks(new ReferenceSetter(27, latest), new IgnoreErrors(0));
                break;
            }
            case 16: {
                TaggingJsInterface jsInterface = (TaggingJsInterface) this.target;
                // Opens a click URL after appending click signals to it. The dedicated signal
                // provider is used only when the flag is on and a provider exists; otherwise
                // clickSignals adds them.
                String clickUrl = (String) this.payload;
                WebView webView = jsInterface.webView;
                Context context = jsInterface.context;
                Uri uri = Uri.parse(clickUrl);
                try {
                    if((Boolean) FlagStore.INSTANCE.values.get(Flags.USE_CLICK_SIGNAL_PROVIDER)) {
                        ClickSignalProvider signalProvider = jsInterface.signalProvider;
                        if(signalProvider != null) {
                            uri = signalProvider.appendSignals(uri, context, webView, null);
                        }
                        else {
                            uri = jsInterface.clickSignals.addSignals(uri, context, webView, null);
                        }
                    }
                    else {
                        uri = jsInterface.clickSignals.addSignals(uri, context, webView, null);
                    }
                } catch(zzbaa e) {
                    AdLog.logInfo("Failed to append the click signal to URL: ", e);
                    AdServices.INSTANCE.errorReporter.report("TaggingLibraryJsInterface.recordClick", e);
                }
                jsInterface.clickHandler.openUrl(uri.toString(), null, null, null);
                break;
            }
            case 17: {
                WebViewHolder holder = (WebViewHolder) this.target;
                String url = (String) this.payload;
                WebAdView adView = holder.webView;
                // The URL is loaded only when the holder still has a web view.
                if(adView != null) {
                    adView.loadUrl(url);
                }
                break;
            }
            case 18:
                evaluateScript();
                break;
            case 19: {
                TaskImpl task = (TaskImpl) this.target;
                ContinuationListener listener = (ContinuationListener) this.payload;
                // A canceled source cancels the result task. Otherwise the continuation's return
                // value completes it. A RuntimeExecutionException is unwrapped to its cause when
                // that cause is an Exception; otherwise the wrapper itself is set.
                if(task.canceled) {
                    listener.resultTask.cancel();
                } else {
                    Object result;
                    try {
                        result = listener.continuation.then(task);
                    } catch(RuntimeExecutionException e) {
                        if(e.getCause() instanceof Exception) {
                            listener.resultTask.setException((Exception) e.getCause());
                            return;
                        }
                        listener.resultTask.setException(e);
                        return;
                    } catch(Exception e) {
                        listener.resultTask.setException(e);
                        return;
                    }
                    listener.resultTask.setResult(result);
                }
                break;
            }
            case 20: {
                MediaPlayerAdView playerView = (MediaPlayerAdView) this.payload;
                MediaPlayer mediaPlayer = (MediaPlayer) this.target;
                MediaEventListener eventListener = playerView.eventListener;
                // Labeled block: every early exit jumps past metadata collection but still reaches
                // onPrepared below. Metadata is gathered only when the flag is on and both
                // listener and player exist.
                reportMetadata: {
                    if((Boolean) FlagStore.INSTANCE.values.get(Flags.REPORT_PLAYER_METADATA) && eventListener != null && mediaPlayer != null) {
                        MediaPlayer.TrackInfo[] trackInfo;
                        try {
                            trackInfo = mediaPlayer.getTrackInfo();
                            if(trackInfo == null) {
                                break reportMetadata;
                            }
                        } catch(RuntimeException e) {
                            AdServices.INSTANCE.errorReporter.report("AdMediaPlayerView.reportMetadata", e);
                            break reportMetadata;
                        }
                        HashMap map = new HashMap();
                        int trackIndex = 0;
                        while(trackIndex < trackInfo.length) {
                            MediaPlayer.TrackInfo track = trackInfo[trackIndex];
                            if(track != null) {
                                int trackType = track.getTrackType();
                                if(trackType == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO) {
                                    MediaFormat format = track.getFormat();
                                    if(format != null) {
                                        // The frame rate can be stored as a float or an int, and
                                        // getFloat throws ClassCastException for an int. For
                                        // example, an int 30 reports "30" while a float 30 reports
                                        // "30.0".
                                        if(format.containsKey("frame-rate")) {
                                            try {
                                                map.put("frameRate", String.valueOf(format.getFloat("frame-rate")));
                                            } catch(ClassCastException unused) {
                                                map.put("frameRate", String.valueOf(format.getInteger("frame-rate")));
                                            }
                                        }
                                        if(format.containsKey("bitrate")) {
                                            // The bitrate is also kept on the player view, not
                                            // just reported.
                                            playerView.bitRate = format.getInteger("bitrate");
                                            map.put("bitRate", String.valueOf(playerView.bitRate));
                                        }
                                        if(format.containsKey("width") && format.containsKey("height")) {
                                            int width = format.getInteger("width");
                                            int height = format.getInteger("height");
                                            // For example, width 1920 and height 1080 give
                                            // "1920x1080".
                                            map.put("resolution", width + "x" + height);
                                        }
                                        if(format.containsKey("mime")) {
                                            map.put("videoMime", format.getString("mime"));
                                        }
                                        // The codecs-string key is read only on API level R or
                                        // newer.
                                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && format.containsKey("codecs-string")) {
                                            map.put("videoCodec", format.getString("codecs-string"));
                                        }
                                    }
                                } else if(trackType == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
                                    MediaFormat audioFormat = track.getFormat();
                                    if(audioFormat != null) {
                                        if(audioFormat.containsKey("mime")) {
                                            map.put("audioMime", audioFormat.getString("mime"));
                                        }
                                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && audioFormat.containsKey("codecs-string")) {
                                            map.put("audioCodec", audioFormat.getString("codecs-string"));
                                        }
                                    }
                                }
                            }
                            trackIndex++;
                        }
                        // The event is sent only if at least one key was found. With several
                        // tracks of one type, later tracks overwrite earlier keys.
                        if(!map.isEmpty()) {
                            eventListener.dispatchEvent("onMetadataEvent", map);
                        }
                    }
                }
                PlayerListener playerListener = playerView.playerListener;
                if(playerListener != null) {
                    // Called whether or not metadata was reported.
                    playerListener.onPrepared();
                }
                break;
            }
            case 21: {
                Context context = (Context) this.target;
                AudioReadyCallback readyCallback = (AudioReadyCallback) this.payload;
                // Caches the audio service in a static field before signalling that audio is
                // ready.
                AudioState.audioManager = (AudioManager) context.getSystemService("audio");
                readyCallback.onReady();
                break;
            }
            case 22:
                ((StringEventReceiver) this.target).receive((String) this.payload);
                break;
            case 23:
                // Wraps the payload runnable with the target scope and runs it on the background
                // executor.
                AdExecutors.BACKGROUND.execute(new ScopedTask((TaskScope) this.target, 21, (Runnable) this.payload));
                break;
            case 24: {
                AttributionReporter reporter = (AttributionReporter) this.target;
                Throwable error = (Throwable) this.payload;
                // The flag selects both the reporter and the label: unsampled reporting when true,
                // sampled otherwise.
                boolean unsampled = (Boolean) FlagStore.INSTANCE.values.get(Flags.UNSAMPLED_ATTRIBUTION_REPORTING);
                Context context = reporter.context;
                if(unsampled) {
                    EventReporter.getUnsampled(context).report("AttributionReporting.getUpdatedUrlAndRegisterSource", error);
                }
                else {
                    EventReporter.getSampled(context).report("AttributionReportingSampled.getUpdatedUrlAndRegisterSource", error);
                }
                break;
            }
            case 25: {
                AdRequestWrapper request = (AdRequestWrapper) this.payload;
                AdViewBase adView = (AdViewBase) this.target;
                try {
                    // An IllegalStateException from loading is reported through the sampled
                    // reporter and swallowed.
                    adView.adManager.loadAd(request.request);
                } catch(IllegalStateException e) {
                    EventReporter.getSampled(adView.getContext()).report("BaseAdView.loadAd", e);
                }
                break;
            }
            case 26: {
                PendingCounter counter = (PendingCounter) this.target;
                // Each run decrements remaining, and only the run that brings it exactly to zero
                // completes with this payload. Starting from 3, the third run completes.
                if(--counter.remaining == 0) {
                    counter.complete(this.payload);
                }
                break;
            }
            case 27:
                ((AdOverlayController) this.target).bindContainer((AdContainer) this.payload);
                break;
            case 28:
                // The same as break here, since nothing follows the switch.
                attachOverlayView();
                return;
            default: {
                // The continuation returns another task, and the result task follows that task's
                // outcome. A null return fails the listener with a NullPointerException. Otherwise
                // the listener is registered for success, failure and cancellation on the direct
                // executor, and flushIfComplete is then called.
                ContinuationListener listener = (ContinuationListener) this.payload;
                TaskImpl task;
                try {
                    task = (TaskImpl) listener.continuation.then((TaskImpl) this.target);
                } catch(RuntimeExecutionException e) {
                    if(e.getCause() instanceof Exception) {
                        listener.resultTask.setException((Exception) e.getCause());
                        return;
                    }
                    listener.resultTask.setException(e);
                    return;
                } catch(Exception e) {
                    listener.resultTask.setException(e);
                    return;
                }
                if(task == null) {
                    listener.onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    Executor executor = ImmediateExecutors.DIRECT;
                    task.addOnSuccessListener(executor, listener);
                    task.addOnFailureListener(executor, listener);
                    task.listenerQueue.add(new CanceledListenerEntry(executor, listener));
                    task.flushIfComplete();
                }
                break;
            }
        }
    }

    /**
     * For kind 0, builds a description from the class's simple name with one node holding the
     * callback. Every other kind uses Object.toString.
     */
    @Override 
    public String toString() {
        switch(this.kind) {
            case 0:
                ToStringBuilder builder = new ToStringBuilder(DispatchRunnable.class.getSimpleName(), 19);
                LicenseOverrideCallback callback = (LicenseOverrideCallback) this.payload;
                ToStringNode node = new ToStringNode(19, false);
                builder.tail.next = node;
                builder.tail = node;
                node.value = callback;
                return builder.toString();
            default:
                return super.toString();
        }
    }
}
