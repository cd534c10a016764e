/*
 * A Street View panorama fragment that passes its lifecycle calls, its activity and its saved
 * state to the helper in b, an f0_2 created with this fragment; callbacks registered with a reach
 * that helper through w. Setup steps (attach, create, start, resume) call the superclass first and
 * then the helper, while tear-down steps (pause, stop, destroy view, destroy, low memory) call the
 * helper first and the superclass last, so the helper starts after the fragment and stops before
 * it.
 */
package com.google.android.gms.maps;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A fragment that provides an {@link l_2} through {@link #a(i_2)}. Options can be passed as
 * {@link StreetViewPanoramaOptions} when creating it with {@link #c(StreetViewPanoramaOptions)}.
 */
@TargetApi(11)
public class m_2 extends Fragment {

    private final f0_2 b = new f0_2(this);

    /**
     * Creates a fragment.
     */
    public m_2() {
    }

    /**
     * Creates a new instance of the {@link m_2}.
     */
    @i.m0_2
    public static m_2 b() {

        return new m_2();

    }

    /**
     * Creates a new instance of the {@link m_2} using the provided
     * {@link StreetViewPanoramaOptions}.
     */
    @i.m0_2
    public static m_2 c(
            @i.o0_2 StreetViewPanoramaOptions options) {

        m_2 fragment = new m_2();

        // The options are stored under "StreetViewPanoramaOptions"; a null options value is still
        // put under that key.
        Bundle args = new Bundle();

        args.putParcelable("StreetViewPanoramaOptions", options);

        fragment.setArguments(args);

        return fragment;

    }

    /**
     * Registers a callback that receives the panorama. Must be called on the main thread.
     *
     * @param callback The callback, must not be null.
     */
    public void a(@i.m0_2 i_2 callback) {

        com.google.android.gms.common.internal.y_2.g("getStreetViewPanoramaAsync() must be called on the main thread");

        com.google.android.gms.common.internal.y_2.m(callback, "callback must not be null.");

        b.w(callback);

    }

    @Override
    public void onActivityCreated(@i.o0_2 Bundle savedInstanceState) {

        // Setting this class's loader on the saved bundle lets it unmarshal this library's
        // parcelables before the superclass reads it; the null checks skip the step when there is
        // no saved state or no loader.
        ClassLoader loader = m_2.class.getClassLoader();

        if(savedInstanceState != null && loader != null) {

            savedInstanceState.setClassLoader(loader);

        }

        super.onActivityCreated(savedInstanceState);

    }
    @Override
    public void onAttach(@i.m0_2 Activity activity) {

        super.onAttach(activity);

        f0_2.access$4900(b, activity);

    }

    @Override
    public void onCreate(@i.o0_2 Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        b.d(savedInstanceState);

    }

    @Override
    @i.m0_2
    public View onCreateView(@i.m0_2 LayoutInflater inflater,
                             @i.o0_2 ViewGroup container, @i.o0_2 Bundle bundle) {

        return b.e(inflater, container, bundle);

    }

    @Override
    public void onDestroy() {

        b.f();

        super.onDestroy();

    }

    @Override
    public void onDestroyView() {

        b.g();

        super.onDestroyView();

    }

    @SuppressLint("NewApi")
    @Override
    public void onInflate(@i.m0_2 Activity activity, @i.m0_2 AttributeSet attributeSet,
                          @i.o0_2 Bundle savedInstanceState) {

        // Relax the thread policy while inflating; the old policy is restored afterwards.

        StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();

        // Built from the current policy with permitAll, so nothing done during inflation trips the
        // thread policy; the finally block puts the old policy back even when inflation or the
        // helper throws.
        StrictMode.setThreadPolicy
                (new StrictMode.ThreadPolicy.Builder(oldPolicy).permitAll().build());

        try {

            super.onInflate(activity, attributeSet, savedInstanceState);

            // The activity is passed here too, so the helper has it before it receives the options
            // in the next call.
            f0_2.access$4900(b, activity);

            Bundle attrs = new Bundle();

            // The helper gets an empty Bundle as its options; attributeSet itself goes only to the
            // superclass.
            b.h(activity, attrs, savedInstanceState);

        } finally {

            StrictMode.setThreadPolicy(oldPolicy);

        }

    }

    @Override
    public void onLowMemory() {

        b.i();

        super.onLowMemory();

    }
    @Override
    public void onPause() {

        b.j();

        super.onPause();

    }

    @Override
    public void onResume() {

        super.onResume();
        b.k();

    }

    @Override
    public void onSaveInstanceState(@i.m0_2 Bundle outState) {

        // Same class-loader step as in onActivityCreated, done before the superclass and the
        // helper write into outState.
        ClassLoader loader = m_2.class.getClassLoader();

        if(outState != null && loader != null) {

            outState.setClassLoader(loader);

        }

        super.onSaveInstanceState(outState);

        // The helper adds its state after the superclass, into the same outState.
        b.l(outState);

    }

    @Override
    public void onStart() {
        super.onStart();
        b.m();
    }

    @Override
    public void onStop() {
        b.n();
        super.onStop();
    }

    @Override
    public void setArguments(@i.o0_2 Bundle args) {
        super.setArguments(args);
    }

}
