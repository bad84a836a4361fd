package contract;

import android.content.pm.PackageManager;

/**
 * Replaces AndroidX's ActivityResultContracts.RequestPermission (the kind given to the
 * constructor picks the contract; this is the only one here): asks for one permission and
 * answers whether it was granted.
 */
public class ResultContract {
    public ResultContract(int kind) {
    }

    public Boolean parseResult(int[] grantResults) {
        return grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }
}
