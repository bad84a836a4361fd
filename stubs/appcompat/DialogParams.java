/*
 * Lacks AlertParams' icon, neutral button and items.
 */
package appcompat;

import android.content.DialogInterface;

/**
 * Replaces AppCompat's AlertController.AlertParams: what a dialog shows.
 */
public class DialogParams {
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public boolean cancelable = true;
}
