/*
 * Only displays the activity_mini5 layout, and MainActivity opens it when the fifth button is
 * pressed.
 */
package mobi.telrador.minions.paradise.sp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Mini5 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mini5);
    }
}
