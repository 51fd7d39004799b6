/*
 * Lets the user pick an image, re-encodes it as a PNG into app-private storage and then opens the
 * sticker editor. The chooser's answer arrives in onActivityResult under the PICK_IMAGE request
 * code. On create, it also builds an interstitial ad and starts loading it, keeping it in a static
 * field.
 */
package best.photoeditor.app.beard2k19;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The start: the picked photo is written to the private file "cropimg", which the sticker editor
 * reads.
 */
public class MainActivity extends BaseActivity {

    private static final int PICK_IMAGE = 1;
    /**
     * Static, so other classes can reach it; each onCreate replaces it with a new ad.
     */
    public static InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mInterstitialAd = new InterstitialAd(getApplicationContext());
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen_ad));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        findViewById(R.id.pick_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No chooser result comes back here; the answer arrives later in onActivityResult,
                // tagged with PICK_IMAGE.
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checked before data is read, because a cancelled pick can deliver null data; nothing is
        // then written or started.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK)
            return;
        // Both streams are closed by try-with-resources; MODE_PRIVATE overwrites any earlier
        // cropimg.
        try (InputStream in = getContentResolver().openInputStream(data.getData());
             FileOutputStream fo = openFileOutput("cropimg", MODE_PRIVATE)) {
            // PNG is lossless, so the quality of 100 has no effect on the output.
            BitmapFactory.decodeStream(in).compress(Bitmap.CompressFormat.PNG, 100, fo);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // Reached only after the try block has closed the file, so the editor reads a complete
        // image.
        startActivity(new Intent(this, sticker_newactivity.class));
    }
}
