/*
 * Static helpers used across the UI layer: a main-thread assertion, lazily created shared
 * executors, clearing a resource cache's unthemed entries through reflection, converting
 * rotations, passing an editor hint down from an ancestor view, tooltips on older platforms, and
 * building an interceptor chain. The reflection steps keep their results in static fields next to
 * "looked up" flags. A lookup that fails is logged once and not tried again, and later calls
 * simply do nothing. The two executor getters use the same check, lock and recheck pattern, so
 * each creates at most one instance.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.Rational;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.core.util.Preconditions;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class CompatHelper {
    public static Field cachedField;
    public static boolean cachedFieldFetched;
    /**
     * Each reflective result is paired with a flag, so null here together with a true flag means
     * the lookup already failed.
     */
    public static Class<?> themedCacheClass;
    public static boolean themedClassLookedUp;
    public static Field unthemedEntriesField;
    public static boolean unthemedFieldLookedUp;
    public static Field otherCachedField;
    public static boolean otherCachedFieldFetched;

    public static void checkMainThread() {
        // Compares thread identity with the main looper's thread and fails through
        // Preconditions.checkState when they differ.
        Preconditions.checkState(Looper.getMainLooper().getThread() == Thread.currentThread(),
                "Not in application's main thread");
    }

    /**
     * 获得共享执行器（懒加载）
     */
    public static Executor getSingleExecutor() {
        // The first read takes no lock. Only when the instance is missing does the code lock on
        // the class and check again, so two racing callers cannot both create an executor.
        Executor executor;
        if (SerialExecutor.instance != null) {
            executor = SerialExecutor.instance;
        } else {
            synchronized (SerialExecutor.class) {
                if (SerialExecutor.instance == null) {
                    SerialExecutor.instance = new SerialExecutor();
                }
            }
            executor = SerialExecutor.instance;
        }
        return executor;
    }

    /**
     * Runs in three steps: find the cache class, find its unthemed-entries field, then read and
     * clear that field on the given object. Any step that fails ends the method without throwing.
     */
    public static void flushThemedCache(Object themedCache) {
        if (!themedClassLookedUp) {
            try {
                themedCacheClass = Class.forName("android.content.res.ThemedResourceCache");
            } catch (ClassNotFoundException e) {
                Log.e("ResourcesFlusher", "Could not find ThemedResourceCache class", e);
            }
            // The flag is set even when the lookup fails, so later calls return at the null check
            // without looking the class up again.
            themedClassLookedUp = true;
        }
        if (themedCacheClass == null) {
            return;
        }

        if (!unthemedFieldLookedUp) {
            try {
                unthemedEntriesField = themedCacheClass.getDeclaredField("mUnthemedEntries");
                unthemedEntriesField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.e("ResourcesFlusher", "Could not retrieve ThemedResourceCache#mUnthemedEntries field", e);
            }
            unthemedFieldLookedUp = true;
        }
        if (unthemedEntriesField == null) {
            return;
        }

        // If reading the field fails, this stays null and nothing is cleared.
        LongSparseArray unthemedEntries = null;
        try {
            unthemedEntries = (LongSparseArray) unthemedEntriesField.get(themedCache);
        } catch (IllegalAccessException e) {
            Log.e("ResourcesFlusher", "Could not retrieve value from ThemedResourceCache#mUnthemedEntries", e);
        }
        if (unthemedEntries != null) {
            unthemedEntries.clear();

        }
    }

    /**
     * 旋转宽高
     */
    public static Rational rotateRational(int rotation, Rational sourceDisplayRatio) {
        // If the rotation is 90/270, transpose the width/height.
        Rational displayImageRatio;
        // The rotation is in degrees, not a Surface constant. At 90 or 270, a 16/9 ratio becomes
        // 9/16. Any other value, including 0 and 180, gives a new Rational with the same values,
        // and a null ratio stays null.
        if (rotation == 90 || rotation == 270) {
            displayImageRatio = sourceDisplayRatio == null ? null : new Rational(sourceDisplayRatio.getDenominator(),
                    sourceDisplayRatio.getNumerator());
        } else {
            displayImageRatio = sourceDisplayRatio == null ? null : new Rational(sourceDisplayRatio.getNumerator(),
                    sourceDisplayRatio.getDenominator());
        }

        return displayImageRatio;
    }

    public static float getViewRotation(View view, int sensorRotation) {
        // A sensor rotation of -1 means "not given", so the rotation of the view's display is used
        // instead. A view with no display, for example one that is detached, reports 0 degrees.
        if (sensorRotation != -1) {
            return surfaceRotationToDegrees(sensorRotation);
        } else {
            Display display = view.getDisplay();
            return display == null ? 0 : surfaceRotationToDegrees(display.getRotation());
        }
    }


    public static ScheduledExecutorService getScheduler() {
        ScheduledExecutorService scheduler;
        if (SchedulerHolder.instance != null) {
            scheduler = SchedulerHolder.instance;
        } else {
            synchronized (SchedulerHolder.class) {
                if (SchedulerHolder.instance == null) {
                    // The scheduler is backed by a Handler on the main looper, and like the
                    // executor it is created once under the class lock.
                    SchedulerHolder.instance = new HandlerScheduledExecutor(new Handler(Looper.getMainLooper()));
                }
            }
            scheduler = SchedulerHolder.instance;
        }
        return scheduler;
    }

    public static InputConnection setHintFromParent(final InputConnection inputConnection, EditorInfo editorInfo,
                                                    View view) {
        // An existing hint is never overwritten. The search climbs the ancestors, stops at the
        // first HintProvider, and ends without a hint once a parent is not a View. The connection
        // passed in is returned unchanged.
        if (inputConnection != null && editorInfo.hintText == null) {
            ViewParent parent = view.getParent();
            while (parent instanceof View) {
                if (parent instanceof HintProvider) {
                    editorInfo.hintText = ((HintProvider) parent).getHint();
                    break;
                }
                parent = parent.getParent();
            }
        }
        return inputConnection;
    }


    /**
     * Accepts only the four Surface rotation constants. Any other value, including a value already
     * in degrees such as 90, throws UnsupportedOperationException.
     */
    public static int surfaceRotationToDegrees(int rotation) {
        switch (rotation) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            case Surface.ROTATION_0:
                return 0;
            default:
                throw new UnsupportedOperationException(
                        StringHelpers.messageWithInt( "Unsupported surface rotation constant: ", rotation));
        }
    }

    public static void setTooltip(final View view, final CharSequence tooltipText) {
        // From API 26 the platform tooltip is used. Below that, any hover popup anchored to this
        // view is dismissed first, so the old text is not left on screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            view.setTooltipText(tooltipText);
        } else {
            TooltipHandler hoverPopup = TooltipHandler.hoverPopup;
            if (hoverPopup != null && hoverPopup.anchor == view) {
                TooltipHandler.setCurrent(null);
            }
            // Empty or null text removes the tooltip: it hides a long-click popup on this view and
            // detaches the long-click and hover listeners. Non-empty text creates a
            // TooltipHandler, which this method does not keep.
            if (TextUtils.isEmpty(tooltipText)) {
                TooltipHandler tooltipHandler = TooltipHandler.longClickPopup;
                if (tooltipHandler != null && tooltipHandler.anchor == view) {
                    tooltipHandler.hide();
                }
                view.setOnLongClickListener(null);
                view.setLongClickable(false);
                view.setOnHoverListener(null);
            } else {
                new TooltipHandler(view, tooltipText);
            }
        }
    }

    public static InterceptorChain createChain() {
        // The chain holds exactly one interceptor, the factory, wrapped in a fixed-size list.
        ChainInterceptor[] interceptors = {new ChainInterceptor.InterceptorFactory()};
        return new ListInterceptorChain(Arrays.asList(interceptors));
    }
}
