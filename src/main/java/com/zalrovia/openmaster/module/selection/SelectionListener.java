/*
 * Receives true each time items are set and false on cancel.
 */
package com.zalrovia.openmaster.module.selection;

public interface SelectionListener {

    public void onSelectionChanged(boolean enterSelection);
}
