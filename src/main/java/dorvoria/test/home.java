/*
 * Home screen where the user types a name; the start button's StartTryoutListener reads nameInput
 * and opens tryout with it.
 */
package dorvoria.test;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

public class home extends Activity {
	/**
	 * Package-private so StartTryoutListener can read it; it is set in onCreate, before any click.
	 */
	EditText nameInput;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		nameInput = findViewById(R.id.txt_input_nama);
		findViewById(R.id.btn_mulai).setOnClickListener(new StartTryoutListener(this));
	}
}
