/*
 * Results screen that reads the name and the total, TWK, TIU and TKP scores from its starting
 * intent and writes each into its own TextView.
 */
package dorvoria.test;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class Result extends Activity {

	/** Menampilkan nama dan skor yang dikirim tryout **/
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_result);
		Intent intent = getIntent();
		show(R.id.txt_nama, "Nama: " + intent.getStringExtra("nama"));
		// Any score extra that is absent shows as 0.
		show(R.id.txt_score, "Skor total: " + intent.getIntExtra("score", 0));
		show(R.id.txt_twk, "TWK: " + intent.getIntExtra("twk", 0));
		show(R.id.txt_tiu, "TIU: " + intent.getIntExtra("tiu", 0));
		show(R.id.txt_tkp, "TKP: " + intent.getIntExtra("tkp", 0));
	}

	private void show(final int viewId, final String text) {
		((TextView)findViewById(viewId)).setText(text);
	}
}
