/*
 * Shows the image from the app-private file named by the "CapturedFile" extra. If the file can't
 * be opened, the stack trace is printed and the view stays empty.
 */
package best.photoeditor.app.beard2k19;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.IOException;

public class filter_activity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.filter_layout);
        ImageView filter_image = findViewById(R.id.filter_image);
        try (FileInputStream in = openFileInput(getIntent().getStringExtra("CapturedFile"))) {
            filter_image.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
