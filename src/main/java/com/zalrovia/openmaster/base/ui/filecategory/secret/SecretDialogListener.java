/*
 * Receives the password dialog's outcome for SecretListPage. Every outcome dismisses the dialog,
 * which also restores the screen orientation, and a failed finish closes the whole category page.
 */
package com.zalrovia.openmaster.base.ui.filecategory.secret;

import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.base.ui.secret.SecretPageController;
import com.zalrovia.openmaster.base.ui.secret.SecretResultListener;

class SecretDialogListener
    implements SecretResultListener
{
    /**
     * Page whose dialog this listener serves.
     */
    final SecretListPage page;
    
    SecretDialogListener(SecretListPage page)
    {
        this.page = page;
    }
    
    /**
     * Flag 16 makes the settings menu show once after a successful unlock (per build). The flag is
     * selected right after.
     */
    @Override
    public void onSuccess()
    {
        this.page.dismissDialog();
        if (ComponentProvider.getPreferenceStore(this.page.context).isEnabled(16))
        {
            SecretPageController.showSettingsMenu(this.page.context);
            ComponentProvider.getPreferenceStore(this.page.context).select(16);
        }
    }
    
    @Override
    public void onFinish(boolean succeed)
    {
        this.page.dismissDialog();
        // Only a failed result closes the category page; success keeps it open on the list.
        if (!succeed) {
            this.page.categoryPage.finishPage();
        }
    }
}
