/*
 * Packs up to six arguments and a case number so one Runnable class can later make one of four
 * calls: three ad SDK static methods or the teardown of an ad reveal view. The constructor used
 * decides how the slots are filled, and run casts each slot back to the type its case expects, so
 * a case number that does not match the slot contents fails with ClassCastException when run
 * executes.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.MaxSignalProvider;
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters;

public final class DeferredTask2 implements Runnable
{
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * General constructor for cases 0 and 2; the activity goes into fifth and the container into
     * fourth, which is the order run reads them back.
     */
    public DeferredTask2(
        Object _field1,
        Object _field2,
        Object _field3,
        Activity _activity,
        Object _adDisplayContainer,
        Object _adProvider,
        int _case
    ) {
        type = _case;

        first = _field1;
        second = _field2;
        third = _field3;
        fifth = _activity;
        fourth = _adDisplayContainer;
        sixth = _adProvider;
    }

    /**
     * Fixes case 1 and stores the ad format in first and the two leading strings in second and
     * third, matching the argument order run passes to the static call.
     */
    public DeferredTask2(
        String _field1,
        String _field2,
        MaxAdFormat _format,
        String _extra,
        com.applovin.impl.sdk.l _sdk,
        String _placement
    ) {
        type = 1;

        second = _field1;
        third = _field2;
        first = _format;
        fifth = _extra;
        fourth = _sdk;
        sixth = _placement;
    }

    /**
     * Fixes case 3, which run handles in its default branch, so every case other than 0, 1 and 2
     * must carry these six types.
     */
    public DeferredTask2(
        BooleanRef _isAdRevealAnimationInProgress,
        dramerex.ut3 _uiShape,
        dramerex.pu3 _animationInfo,
        ViewGroup _viewGroup,
        dramerex.yu3 _view,
        dramerex.tt3 _viewParams
    ) {
        type = 3;

        first = _isAdRevealAnimationInProgress;
        second = _uiShape;
        third = _animationInfo;
        fourth = _viewGroup;
        fifth = _view;
        sixth = _viewParams;
    }

    @Override
    public final void run() {
        int _case = type;
        Object _field6 = sixth;
        Object _field5 = fifth;
        Object _field4 = fourth;
        Object _field3 = third;
        Object _field2 = second;
        Object _field1 = first;

        switch (_case) {
            case 0: {
                MaxFullscreenAdImpl.q(
                    (MaxFullscreenAdImpl) _field1,
                    (String) _field2,
                    (String) _field3,
                    (Activity) _field5,
                    (ViewGroup) _field4,
                    (Lifecycle) _field6
                );
                break;
            }

            case 1: {
                com.applovin.impl.mediation.ads.a.b(
                    (String) _field2,
                    (String) _field3,
                    (MaxAdFormat) _field1,
                    (String) _field5,
                    (com.applovin.impl.sdk.l) _field4,
                    (String) _field6
                );
                break;
            }

            case 2: {
                com.applovin.impl.mediation.h.p(
                    (com.applovin.impl.mediation.h) _field1,
                    (MaxSignalProvider) _field2,
                    (MaxAdapterSignalCollectionParameters) _field3,
                    (Activity) _field5,
                    (com.applovin.impl.j5) _field4,
                    (com.applovin.impl.x4) _field6
                );
                break;
            }

            default: {
                BooleanRef isAdRevealAnimationInProgress = (BooleanRef) _field1;
                dramerex.ut3 uiShape = (dramerex.ut3) _field2;
                dramerex.pu3 animationInfo = (dramerex.pu3) _field3;
                ViewGroup viewGroup = (ViewGroup) _field4;
                dramerex.yu3 view = (dramerex.yu3) _field5;
                dramerex.tt3 viewParams = (dramerex.tt3) _field6;

                // Children are reset only when the reveal animation was still running; the
                // pre-draw listener uiShape.g is removed only from a live observer, because a
                // ViewTreeObserver that is no longer alive throws IllegalStateException.
                if (isAdRevealAnimationInProgress.element) {
                    ViewTreeObserver vto = uiShape.a.getViewTreeObserver();

                    if (vto.isAlive()) {
                        vto.removeOnPreDrawListener(uiShape.g);
                    }

                    int childCount = uiShape.a.getChildCount();

                    for (int i = 0; i < childCount; i++) {
                        View childAt = uiShape.a.getChildAt(i);

                        // Every child except uiShape.c returns to unit scale, centre pivot and no
                        // clip bounds, and its elevation is restored from the map uiShape.f only
                        // when an entry exists, so children without one keep their current
                        // elevation.
                        if (childAt != uiShape.c) {
                            childAt.setScaleX(1.0f);
                            childAt.setScaleY(1.0f);
                            childAt.setPivotX(((float) childAt.getWidth()) / 2.0f);
                            childAt.setPivotY(((float) childAt.getHeight()) / 2.0f);
                            childAt.setClipBounds(null);

                            Float elevation = (Float) uiShape.f.get(childAt);

                            if (elevation != null) {
                                childAt.setElevation(elevation.floatValue());
                            }
                        }
                    }
                }

                dramerex.wt3 job = animationInfo.v;

                // b(null) on the stored job is called only on API level 29 or higher, but the
                // reference is cleared on every level.
                if (job != null) {
                    if (Build.VERSION.SDK_INT >= 29) {
                        job.b(null);
                    }
                }

                animationInfo.v = null;

                // The reveal view is removed from its parent first; then its job is cancelled and
                // dropped, its click listeners cleared, view.f destroyed and its children removed.
                viewGroup.removeView(view);

                Job job2 = view.q;

                if (job2 != null) {
                    job2.cancel(null);
                }

                view.q = null;

                view.i.a.setOnClickListener(null);
                view.i.setOnClickListener(null);
                view.f.destroy();
                view.removeAllViews();

                animationInfo.i = null;

                // Each stored value in viewParams is written back to viewParams.a: background,
                // elevation, outline, clipping, pivot, scale and translation.
                View childAt = viewParams.a;

                childAt.setBackground(viewParams.b);
                childAt.setElevation(viewParams.c);
                childAt.setOutlineProvider(viewParams.d);
                childAt.setClipToOutline(viewParams.e);
                childAt.setPivotX(viewParams.f);
                childAt.setPivotY(viewParams.g);
                childAt.setScaleX(viewParams.h);
                childAt.setScaleY(viewParams.i);
                childAt.setTranslationX(viewParams.j);
                childAt.setTranslationY(viewParams.k);

                animationInfo.j = null;
                break;
            }
        }
    }
}
