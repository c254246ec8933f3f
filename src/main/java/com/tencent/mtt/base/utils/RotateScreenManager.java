/*
 * Process-wide singleton that arbitrates screen-orientation requests per activity.
 * requestOrientation finds or creates an ActivityOrientationState, stacks the new mode and
 * priority onto its requested/current pair, and then applies the result through
 * setRequestedOrientation. releaseOrientation undoes a matching request and drops the record once
 * nothing is requested. Modes 3, 4 and 5 mean portrait, landscape and lock to the current
 * orientation, while 0 and 6 release the lock.
 */
package com.tencent.mtt.base.utils;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Iterator;

public class RotateScreenManager {
    private static String TAG = "RotateScreenManager";
    private static RotateScreenManager instance = null;
    private ArrayList listeners = new ArrayList();
    private ArrayList records = new ArrayList();

    private RotateScreenManager() {
    }

    public static RotateScreenManager getInstance() {
        if (instance == null) {
            instance = new RotateScreenManager();
        }
        return instance;
    }

    private void setOrientation(Activity activity, int orientation) {
        // This skips finishing activities and skips the call when the orientation already matches,
        // which avoids a redundant configuration change.
        if (activity != null && !activity.isFinishing() && activity.getRequestedOrientation() != orientation) {
            activity.setRequestedOrientation(orientation);
        }
    }

    public static boolean isLandscape(Context context) {
        WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService("window");
        // A square display counts as portrait, because the comparison is strict.
        return wm.getDefaultDisplay().getWidth() > wm.getDefaultDisplay().getHeight();
    }

    // From API 9 on, use the sensor variants of landscape (6) and portrait (7)
    private int adjustOrientation(int orientation) {
        if (AppConfig.getSdkVersion() < 9) {
            return orientation;
        }
        if (orientation == 0) {
            return 6;
        }
        if (orientation == 1) {
            return 7;
        }
        return orientation;
    }

    private void applyOrientation(Activity activity) {
        ActivityOrientationState r = findRecord(activity);
        if (r != null) {
            OrientationConfig requested = r.requested;
            if (requested.mode != 0 && requested.mode != 6) {
                if (requested.mode == 3) {
                    // 1 is portrait and 0 is landscape, each turned into its sensor variant on API
                    // 9 and later.
                    setOrientation(r.activity, adjustOrientation(1));
                } else if (requested.mode == 4) {
                    setOrientation(r.activity, adjustOrientation(0));
                } else if (requested.mode == 5) {
                    if (isLandscape(activity)) {
                        setOrientation(r.activity, adjustOrientation(0));
                    } else {
                        setOrientation(r.activity, adjustOrientation(1));
                    }
                }
            } else {
                // -1, left unchanged by adjustOrientation, is unspecified, so the system or the
                // sensor picks the orientation again.
                setOrientation(r.activity, adjustOrientation(-1));
            }
        }
    }

    public ActivityOrientationState findRecord(Activity a) {
        Iterator it = this.records.iterator();
        while (it.hasNext()) {
            ActivityOrientationState o = (ActivityOrientationState) it.next();
            // Records are matched by activity identity, not equals.
            if (o.activity == a) {
                return o;
            }
        }
        // This never returns null: an unknown activity gets a fresh record that is not yet stored
        // in records.
        return new ActivityOrientationState(this, a);
    }

    public void requestOrientation(Activity a, int mode, int priority) {
        ActivityOrientationState r = findRecord(a);
        if (r != null) {
            // Storing the record here is what makes later requests, releases and applies see the
            // same state.
            if (!this.records.contains(r)) {
                this.records.add(r);
            }
            OrientationConfig requested = r.requested;
            OrientationConfig current = r.current;
            // Only one level is saved. A priority-2 request stays on top, so a lower request is
            // only parked in current, and a second priority-2 request is ignored entirely.
            // Otherwise the old request drops into current, overwriting it. Example: (3,1) then
            // (4,1) leaves requested=4 and current=3.
            if (requested.mode == 0) {
                requested.setState(mode, priority);
            } else if (requested.priority == 2) {
                if (priority != 2) {
                    current.setState(mode, priority);
                } else {
                    return;
                }
            } else {
                current.copyFrom(requested);
                requested.setState(mode, priority);
            }
            applyOrientation(a);
        }
    }

    public void releaseOrientation(Activity a, int mode, int priority) {
        ActivityOrientationState r = findRecord(a);
        if (r != null) {
            OrientationConfig requested = r.requested;
            OrientationConfig current = r.current;
            if (requested.mode != 0) {
                // Releasing the top request needs the same mode and at least its priority, and
                // restores current. Continuing the example, release(4,1) makes requested=3 again,
                // and release(3,1) then empties it.
                if (requested.mode == mode && priority >= requested.priority) {
                    requested.copyFrom(current);
                    current.reset();
                } else if (current.mode == mode && priority >= current.priority) {
                    current.reset();
                }
                applyOrientation(a);
                // The record is dropped once nothing remains requested, so the next request starts
                // from an empty state.
                if (requested.mode == 0) {
                    this.records.remove(r);
                }
            }
        }
    }

    public void addListener(RotateListener l) {
        if (!this.listeners.contains(l)) {
            this.listeners.add(l);
        }
    }
}
