/*
 * Callback through which the secret list reports its current folder title.
 */
package com.zalrovia.openmaster.base.ui.filecategory.secret;

public abstract interface SecretTitleListener
{
    public abstract void onTitleChanged(String title);
}
