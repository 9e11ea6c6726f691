/*
 * Turns an inflated layout's root view into its generated binding object. A static table maps each
 * of thirteen layout resource IDs to a small internal code. b() uses that code to choose which
 * binding class to construct, after checking that the view's tag names the expected layout. c(),
 * the variant taking an array of root views, only checks the first view's tag and returns null on
 * every path that does not throw. collectDependencies() returns one additional mapper from the
 * androidx base adapters library as this mapper's only dependency.
 */
package com.torvezo.itqrmanager.qrtwo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.ithahaqr.itqrgoodman.qrwov.R;

import app.binding.AboutBinding;
import app.binding.CreateEwmBinding;
import app.binding.MainFunctionsBinding;
import app.binding.RootOnlyBinding;
import app.binding.ScanCreateBinding;
import app.binding.ScanLottieBinding;
import app.binding.ScanMessageBinding;
import app.binding.ScanNaBinding;
import app.binding.ScanQrBinding;
import app.binding.ScanRotateBinding;
import app.binding.ScanShareBinding;
import app.binding.ScanWebBinding;
import app.binding.WelcomeBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The only shared state is the static lookup table, which the static block fills once when the
 * class loads, before b() or c() can read it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The internal codes run 1 to 13 with no gaps, and none is 0. SparseIntArray.get returns 0 for
     * a missing key, and b() and c() read 0 as "layout not handled here". Adding a layout needs a
     * new unique positive code, a put below, and a case in b().
     */
    private static final int LAYOUT_SCANLAYOUTBEFOREINTERACTIVITY = 1;
    private static final int LAYOUT_SCANLAYOUTCREATEEWMACTIVITY = 2;
    private static final int LAYOUT_SCANLAYOUTCREATEEWMLISTACTIVITY = 3;
    private static final int LAYOUT_SCANLAYOUTCREATEEWMRESULTACTIVITY = 4;
    private static final int LAYOUT_SCANLAYOUTCREATEEWMRESULTINPUTMSGACTIVITY = 5;
    private static final int LAYOUT_SCANLAYOUTFIRSTACTIVITY = 6;
    private static final int LAYOUT_SCANLAYOUTHOMEACTIVITY = 7;
    private static final int LAYOUT_SCANLAYOUTINTRODUCEACTIVITY = 8;
    private static final int LAYOUT_SCANLAYOUTMYACTIVITY = 9;
    private static final int LAYOUT_SCANLAYOUTPRIVACYACTIVITY = 10;
    private static final int LAYOUT_SCANLAYOUTSCANHISTORYLISTACTIVITY = 11;
    private static final int LAYOUT_SCANLAYOUTSCANQRLIST = 12;
    private static final int LAYOUT_SCANPBWEIGHT = 13;
    /**
     * Keyed by R.layout resource ID and valued by the codes above. The initial capacity of 13
     * matches the thirteen puts below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);
    static {
        // Each put pairs one layout resource with one code. Putting the same resource key twice
        // would overwrite the earlier code rather than add a second entry.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout
                .scan_layout_before_inter_activity, LAYOUT_SCANLAYOUTBEFOREINTERACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout
                .scan_layout_create_ewm_activity, LAYOUT_SCANLAYOUTCREATEEWMACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout
                .scan_layout_create_ewm_list_activity, LAYOUT_SCANLAYOUTCREATEEWMLISTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout
                .scan_layout_create_ewm_result_activity, LAYOUT_SCANLAYOUTCREATEEWMRESULTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout
                .scan_layout_create_ewm_result_input_msg_activity, LAYOUT_SCANLAYOUTCREATEEWMRESULTINPUTMSGACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout
                .scan_layout_first_activity, LAYOUT_SCANLAYOUTFIRSTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout
                .scan_layout_home_activity, LAYOUT_SCANLAYOUTHOMEACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout
                .scan_layout_introduce_activity, LAYOUT_SCANLAYOUTINTRODUCEACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout
                .scan_layout_my_activity, LAYOUT_SCANLAYOUTMYACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout
                .scan_layout_privacy_activity, LAYOUT_SCANLAYOUTPRIVACYACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout
                .scan_layout_scan_history_list_activity, LAYOUT_SCANLAYOUTSCANHISTORYLISTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout
                .scan_layout_scan_qr_list, LAYOUT_SCANLAYOUTSCANQRLIST);
        // scan_pb_weight gets code 13, and code 13 builds a ScanRotateBinding in b(). The binding
        // class is chosen by this pairing and the switch, not by any likeness of names.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout
                .scan_pb_weight, LAYOUT_SCANPBWEIGHT);
    }
    /**
     * Example: layoutId = R.layout.scan_layout_my_activity looks up code 9. If the view's tag is
     * "layout/scan_layout_my_activity_0", b() returns an AboutBinding built on the view. Any other
     * non-null tag throws IllegalArgumentException, and a null tag throws RuntimeException. A
     * layoutId missing from the table skips every check and returns null.
     */
    @Override
    public final androidx.databinding.ViewDataBinding b(View view, int layoutId) {
        // A layout that is not in the table yields 0 here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for layouts this mapper knows, so views from any other layout
            // may have no tag at all.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every code from 1 to 13 has a case that either returns or throws. Control leaves the
            // switch only for a positive code that has no case.
            switch(localizedLayoutId) {
                case  LAYOUT_SCANLAYOUTBEFOREINTERACTIVITY: {
                    // The expected tag is "layout/" plus the layout name plus "_0". Calling equals
                    // on the literal compares it with the Object tag without a cast, so a tag of
                    // another type simply fails the match.
                    if ("layout/scan_layout_before_inter_activity_0".equals(tag)) {
                        return new RootOnlyBinding(view);
                    }
                    // The message carries the tag that was received, so a wrong layout-to-view
                    // pairing shows up directly in the exception.
                    throw new IllegalArgumentException("The tag for scan_layout_before_inter_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_SCANLAYOUTCREATEEWMACTIVITY: {
                    if ("layout/scan_layout_create_ewm_activity_0".equals(tag)) {
                        return new ScanCreateBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for scan_layout_create_ewm_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_SCANLAYOUTCREATEEWMLISTACTIVITY: {
                    if ("layout/scan_layout_create_ewm_list_activity_0".equals(tag)) {
                        return new ScanNaBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for scan_layout_create_ewm_list_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_SCANLAYOUTCREATEEWMRESULTACTIVITY: {
                    if ("layout/scan_layout_create_ewm_result_activity_0".equals(tag)) {
                        return new ScanShareBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for scan_layout_create_ewm_result_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_SCANLAYOUTCREATEEWMRESULTINPUTMSGACTIVITY: {
                    if ("layout/scan_layout_create_ewm_result_input_msg_activity_0".equals(tag)) {
                        return new ScanMessageBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for scan_layout_create_ewm_result_input_msg_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_SCANLAYOUTFIRSTACTIVITY: {
                    if ("layout/scan_layout_first_activity_0".equals(tag)) {
                        return new ScanLottieBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for scan_layout_first_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_SCANLAYOUTHOMEACTIVITY: {
                    if ("layout/scan_layout_home_activity_0".equals(tag)) {
                        return new CreateEwmBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for scan_layout_home_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_SCANLAYOUTINTRODUCEACTIVITY: {
                    if ("layout/scan_layout_introduce_activity_0".equals(tag)) {
                        return new WelcomeBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for scan_layout_introduce_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_SCANLAYOUTMYACTIVITY: {
                    if ("layout/scan_layout_my_activity_0".equals(tag)) {
                        return new AboutBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for scan_layout_my_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_SCANLAYOUTPRIVACYACTIVITY: {
                    if ("layout/scan_layout_privacy_activity_0".equals(tag)) {
                        return new ScanWebBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for scan_layout_privacy_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_SCANLAYOUTSCANHISTORYLISTACTIVITY: {
                    if ("layout/scan_layout_scan_history_list_activity_0".equals(tag)) {
                        return new MainFunctionsBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for scan_layout_scan_history_list_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_SCANLAYOUTSCANQRLIST: {
                    if ("layout/scan_layout_scan_qr_list_0".equals(tag)) {
                        return new ScanQrBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for scan_layout_scan_qr_list is invalid. Received: " + tag);
                }
                case  LAYOUT_SCANPBWEIGHT: {
                    if ("layout/scan_pb_weight_0".equals(tag)) {
                        return new ScanRotateBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for scan_pb_weight is invalid. Received: " + tag);
                }
            }
        }
        // The caller gets null rather than an exception for any layout this table does not list.
        return null;
    }

    /**
     * No binding is ever built here. For a known layout, a null tag on the first view throws, and
     * every other path returns null.
     */
    @Override
    public final androidx.databinding.ViewDataBinding c(View[] views, int layoutId) {
        // Returning early on an empty array keeps views[0] below from going out of bounds.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root view's tag is checked. The other views in the array are never
            // read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Each call builds a new list holding one mapper, and the capacity of 1 matches that
        // single entry.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
