package best.photoeditor.app.beard2k19.util;

import android.app.Activity;
import android.view.WindowManager;

public class CLog {

    /**
     * Hides the status bar, so the screen is full screen. Call it before setContentView.
     */
    public static void hidestatusBar(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
