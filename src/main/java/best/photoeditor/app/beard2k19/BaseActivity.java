/*
 * Base for screens that show a modal "Saving..." progress dialog; dismissing does nothing until a
 * dialog has been shown.
 */
package best.photoeditor.app.beard2k19;

import android.app.Activity;
import android.app.ProgressDialog;

public class BaseActivity extends Activity {

    private ProgressDialog progressDialog;

    public void showProgressDialog() {
        progressDialog = ProgressDialog.show(this, null, "Saving...");
    }

    public void dismissProgressDialog() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }
}
