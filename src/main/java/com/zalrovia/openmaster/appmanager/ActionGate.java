/*
 * Holds listeners until two separate signals, ready and started, have both been raised, then calls
 * each listener's onReady once and forgets them. setReady and setStarted may come in either order,
 * and whichever arrives second triggers the dispatch, under the same lock object that guards
 * addListener.
 */
package com.zalrovia.openmaster.appmanager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ActionGate {
    private List listeners;
    private byte[] lock;
    private boolean ready;
    private boolean started;

    public ActionGate() {
        listeners = new ArrayList();
        lock = new byte[0];
    }

    private void dispatchPending() {
        // Callbacks run from a copy, so a callback that adds a listener does not disturb the
        // iteration, though the final clear also drops any such addition.
        ArrayList arraylist = new ArrayList();
        arraylist.addAll(listeners);
        Iterator iterator = arraylist.iterator();
        do
        {
            if (!iterator.hasNext())
            {
                listeners.clear();
                return;
            }
            GateListener gatelistener = (GateListener) iterator.next();
            gatelistener.onReady();
        } while (true);
    }

    public void setReady() {
        synchronized (lock) {
            ready = true;
            if (started)
                dispatchPending();
        }
    }

    public void addListener(GateListener gatelistener)
    {
        synchronized (lock) {
            if (!listeners.contains(gatelistener)){
                listeners.add(gatelistener);
            }
        }
    }

    public void setStarted() {
        synchronized (lock) {
            started = true;
            if (ready)
                dispatchPending();
        }
    }

    public void reset() {
        ready = false;
        started = false;
    }

}
