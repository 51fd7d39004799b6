package best.photoeditor.app.beard2k19;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import java.io.FileNotFoundException;

public class filter_activity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.filter_layout);
        ImageView filter_image = findViewById(R.id.filter_image);
        try {
            filter_image.setImageBitmap(BitmapFactory.decodeStream(openFileInput(getIntent().getStringExtra("CapturedFile"))));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }
}
