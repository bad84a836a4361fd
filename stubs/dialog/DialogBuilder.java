package dialog;

import android.app.AlertDialog;
import android.content.Context;

import appcompat.DialogParams;

/**
 * Replaces Material's MaterialAlertDialogBuilder: a framework AlertDialog made from its params.
 */
public class DialogBuilder {
    public final DialogParams params = new DialogParams();
    private final Context context;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * Builds a framework AlertDialog, without Material theming, rather than AppCompat's
     * AlertDialog.
     */
    public AlertDialog create() {
        return new AlertDialog.Builder(context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
                .setNegativeButton(params.negativeButtonText, params.negativeButtonListener)
                .setCancelable(params.cancelable)
                .create();
    }
}
