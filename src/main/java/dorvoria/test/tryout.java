/*
 * Runs a timed multiple-choice test: onCreate loads the questions, binds views, shows the first
 * question and starts a two-hour countdown. The listener classes in this package read and change
 * package-visible fields, chiefly answers and currentIndex, and call showQuestion,
 * showConfirmDialog or showUnansweredDialog to move around. Each answer is stored as a letter A to
 * E, or as an empty string when nothing was checked. On submit, calculateScore turns those letters
 * into section scores and a total.
 */
package dorvoria.test;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.plus.Plus;

import java.util.List;

import data.QuestionDatabase;
import model.Question;

public class tryout extends Activity implements GoogleApiClient.ConnectionCallbacks,
		GoogleApiClient.OnConnectionFailedListener{
	
	private static final String TAG = tryout.class.getName();

    private Question currentQuestion;
    private TextView questionText;
    private TextView questionCount;
    private RadioButton optionA;
    private RadioButton optionB;
    private RadioButton optionC;
    private RadioButton optionD;
    private RadioButton optionE;
    private RadioGroup answerGroup;
    private Button nextButton;
    private Button prevButton;
    private Button unansweredButton;
    /**
     * There is one slot per question position, fixed at 101, so the question list must not be
     * longer than that. Null means the answer was never saved, and an empty string means it was
     * saved with nothing checked.
     */
    String[] answers = new String[101];
    private CountDownTimer timer;
    TextView timerText;
    TextView nameText;
    int timeSpent = 0;
    /**
     * Zero-based position of the question on screen, moved by the navigation listeners. The next
     * listener may leave it at questions.size() before it opens the confirm dialog.
     */
    int currentIndex = 0;
    /**
     * The total and section scores start at zero for each activity instance, and calculateScore
     * only adds to them.
     */
    int score;
    int scoreTwk;
	int scoreTiu;
	int scoreTkp;
    private QuestionDatabase questionRepository;
    List questions; 
    /**
     * Connected in onStart and disconnected in onStop. The submit listener uses it for
     * achievements and the leaderboard.
     */
    GoogleApiClient  apiClient;
    private InterstitialAd interstitialAd;
    
	/** Memanggil iklan fullscreen saat mengakhiri tryout **/
	void showInterstitial() {
		// If the ad preloaded in onCreate has not finished loading, nothing is shown.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
	    } 
	}
    
	/** Menampilkan soal **/
	void showQuestion(final int index) {
	    // String.valueOf turns a null slot into the text null, so a never-saved answer is caught
	    // without a null check. An empty or unknown value falls through to clearCheck.
	    String answer = String.valueOf(answers[index]);
	    if(answer.equals("null")){
	    	answerGroup.clearCheck();
	    }else{
			if(answer.equals("A")){
				answerGroup.check(R.id.rb_A);
			}else if(answer.equals("B")){
				answerGroup.check(R.id.rb_B);
			}else if(answer.equals("C")){
				answerGroup.check(R.id.rb_C);
			}else if(answer.equals("D")){
				answerGroup.check(R.id.rb_D);
			}else if(answer.equals("E")){
				answerGroup.check(R.id.rb_E);
			}else{
				answerGroup.clearCheck();
			}
	    }
	    // The question text is swapped only after the selection is restored. The counter is
	    // 1-based, so index 0 reads Soal ke - 1.
	    currentQuestion = (Question)questions.get(index);
	    questionCount.setText("Soal ke - "+(index+1));
	    questionText.setText(currentQuestion.getText());
	    optionA.setText("A. " + currentQuestion.getOptionA());
	    optionB.setText("B. " + currentQuestion.getOptionB());
	    optionC.setText("C. " + currentQuestion.getOptionC());
	    optionD.setText("D. " + currentQuestion.getOptionD());
	    optionE.setText("E. " + currentQuestion.getOptionE());
	}

	/** Waktu tryout **/
    private void startTimer() {
    	// 7200 * 1000 ms is two hours, with a tick every 1000 ms. The timer is kept in a field so
    	// calculateScore and the Back dialog can cancel it.
    	timer = new TryoutTimer(this, 7200 * 1000, 1000);
		timer.start();
    }

	/** Menampilkan bullet soal-soal yang belum terjawab lalu melompat ke soal terkait **/
	final void showUnansweredDialog(final int questionCount) {
	    LayoutInflater inflater = LayoutInflater.from(this);
	    View unansweredView =
	    	inflater.inflate(R.layout.dialog_jawaban_kosong, null);
	    final AlertDialog unansweredDialog =
	    	new AlertDialog.Builder(this).create();
	    // Buttons are looked up by resource name, button1 to buttonN, so the dialog layout must
	    // define an id for each number requested. Button i maps to answers[i - 1].
	    for (int i = 1; i <= questionCount; i++) {
	    	Button questionButton = unansweredView.findViewById(
	    			getApplicationContext().getResources().
	    			getIdentifier("button" + i, "id", getPackageName()));
	    	questionButton.setText("" + i);
		    // The String.valueOf test runs first, so a null slot short-circuits before equals is
		    // called on it. Unanswered slots turn red and answered ones teal.
		    if (String.valueOf(answers[i - 1]).equals("null")||answers[i - 1].equals("")) {
		    	questionButton.setBackgroundColor(Color.rgb(227, 150, 135));
		    } else {
		    	questionButton.setBackgroundColor(Color.rgb(31, 186, 165));
		    }
	    	questionButton.setPadding(20, 10, 20, 0);
		    unansweredDialog.setView(unansweredView);
		    unansweredDialog.setTitle("Soal Belum Terjawab (Merah)");
		    unansweredDialog.show();
		    // Each button carries its zero-based index and this dialog, which the jump listener
		    // dismisses after switching questions.
		    questionButton.setOnClickListener(new UnansweredJumpListener(this, i - 1, unansweredDialog));
	    }
	}
	
	/** Button soal **/
	private void bindViews() {
	    // This must run before showQuestion, which uses these views. It also wires the three
	    // navigation buttons to listeners that share this activity.
	    questionText = findViewById(R.id.txtSoal);
	    questionCount = findViewById(R.id.txtSoalCount);
	    timerText = findViewById(R.id.timer);
	    optionA = findViewById(R.id.rb_A);
	    optionB = findViewById(R.id.rb_B);
	    optionC = findViewById(R.id.rb_C);
	    optionD = findViewById(R.id.rb_D);
	    optionE = findViewById(R.id.rb_E);
	    answerGroup = findViewById(R.id.rgAnswer);
	    nextButton = findViewById(R.id.btnNext);
	    prevButton = findViewById(R.id.btnPrev);
	    unansweredButton = findViewById(R.id.btn_belum_terjawab);
	    unansweredButton.setOnClickListener(new ShowUnansweredListener(this));
	    prevButton.setOnClickListener(new PrevListener(this));
	    nextButton.setOnClickListener(new NextListener(this));
	}
	
	/** Dialog konfirmasi selesai tryout **/
	final void showConfirmDialog() {
	    LayoutInflater inflater = LayoutInflater.from(this);
	    View confirmSubmitDialogView =
	    	inflater.inflate(R.layout.dialog_konfirmasi_selesai, null);
	    final AlertDialog confirmSubmitDialog =
	    	new AlertDialog.Builder(this).create();
	    confirmSubmitDialog.setView(confirmSubmitDialogView);
	    confirmSubmitDialog.setTitle("Konfirmasi Selesai..");
	    // The yes button submits through ConfirmSubmitListener, and the other button only
	    // dismisses through ConfirmCancelListener. Both receive this dialog so they can close it.
	    Button yes = confirmSubmitDialogView.findViewById(R.id.btn_konfirmasi_ya);
	    yes.setOnClickListener(new ConfirmSubmitListener(this, confirmSubmitDialog));
	    Button no = confirmSubmitDialogView.findViewById(R.id.btn_kembali);
	    no.setOnClickListener(new ConfirmCancelListener(this, confirmSubmitDialog));
	    confirmSubmitDialog.show();
	}
	
	/** Menghitung skor **/
	final void calculateScore() {
	    // Saves the on-screen selection first so the question in view is scored, then stops the
	    // countdown.
	    answers[currentIndex] = getSelectedAnswer();
	    timer.cancel();
	    // Categories 1 and 2 add 5 to their section and to the total when the upper-cased key
	    // equals the stored letter. Category 3 instead adds the points stored as text for the
	    // chosen option, so answer C with getPointsC of 4 adds 4 to scoreTkp and score, and an
	    // empty answer adds nothing.
	    for (int i = 0; i < questions.size(); i++) {
		    if (((Question)questions.get(i)).getCategory().equals("1") && ((Question)questions.get(i)).getAnswerKey().toUpperCase().equals(answers[i])) {
		        scoreTwk += 5;
		        score += 5;
		    }
		    if (((Question)questions.get(i)).getCategory().equals("2") && ((Question)questions.get(i)).getAnswerKey().toUpperCase().equals(answers[i])) {
		        scoreTiu += 5;
		        score += 5;
		    }
		    if (((Question)questions.get(i)).getCategory().equals("3")) {
	    		if(String.valueOf(answers[i]).equals("A")){
	    			scoreTkp += Integer.parseInt(((Question)questions.get(i)).getPointsA());
	    			score += Integer.parseInt(((Question)questions.get(i)).getPointsA());
	    		}else if(String.valueOf(answers[i]).equals("B")){
	    			scoreTkp += Integer.parseInt(((Question)questions.get(i)).getPointsB());
	    			score += Integer.parseInt(((Question)questions.get(i)).getPointsB());
	    		}else if(String.valueOf(answers[i]).equals("C")){
	    			scoreTkp += Integer.parseInt(((Question)questions.get(i)).getPointsC());
	    			score += Integer.parseInt(((Question)questions.get(i)).getPointsC());
	    		}else if(String.valueOf(answers[i]).equals("D")){
	    			scoreTkp += Integer.parseInt(((Question)questions.get(i)).getPointsD());
	    			score += Integer.parseInt(((Question)questions.get(i)).getPointsD());
	    		}else if(String.valueOf(answers[i]).equals("E")){
	    			scoreTkp += Integer.parseInt(((Question)questions.get(i)).getPointsE());
	    			score += Integer.parseInt(((Question)questions.get(i)).getPointsE());
	    		}
		    }
		}
	}

	/** Mendapatkan jawaban soal yang terpilih **/
	final String getSelectedAnswer() {
	    String answer = "";
	    // getCheckedRadioButtonId returns -1 when nothing is checked, which matches no case, so
	    // the empty string is returned.
	    switch (answerGroup.getCheckedRadioButtonId()) {
	        case R.id.rb_A: answer = "A";
	            		break;
	        case R.id.rb_B: answer = "B";
	            		break;
	        case R.id.rb_C: answer = "C";
	            		break;
	        case R.id.rb_D: answer = "D";
	            		break;
	        case R.id.rb_E: answer = "E";
	            		break;
	    }
	    return answer;
	}

	/**
	 * Needs bindViews and the question list in place. The countdown starts only once the first
	 * question is on screen.
	 */
	public void startTest() {
		showQuestion(currentIndex);
		startTimer();
	}
	
	public void onBackPressed() {
		// Back does not leave at once; it asks first, and only the Berhenti button ends the test.
		new AlertDialog.Builder(tryout.this)
				.setTitle("Keluar tryout?")
				.setMessage("Apakah anda menghentikan tryout?")
				.setIcon(R.drawable.abc_ic_clear_mtrl_alpha)
				.setNegativeButton("Lanjutkan", null)
				.setPositiveButton("Berhenti", new DialogInterface.OnClickListener() {
			
					public void onClick(
							DialogInterface dialogInterface, int i) {
						// Stopping cancels the countdown, runs the default Back handling, then opens
						// home and finishes this screen. "Lanjutkan" only closes the dialog.
						timer.cancel();
						tryout.super.onBackPressed();
						startActivity(new Intent(tryout.this, home.class));
						finish();
		    		}
		    	}
			).create().show();
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		apiClient = new GoogleApiClient.Builder(this)
        	.addConnectionCallbacks(this)
        	.addOnConnectionFailedListener(this)
        	.addApi(Plus.API)
        	.addScope(Plus.SCOPE_PLUS_LOGIN)
        	.addApi(Games.API)
        	.addScope(Games.SCOPE_GAMES)
        	.build();
		setContentView(R.layout.activity_tryout);
		Bundle bundle = getIntent().getExtras();
		nameText = findViewById(R.id.txt_nama);
		// Create the InterstitialAd and set the adUnitId.
	    interstitialAd = new InterstitialAd(this);
	    // Defined in res/values/strings.xml
	    interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
	    AdRequest adRequest = new AdRequest.Builder().build();
	    // The ad is loaded here at startup so it may be ready by the time showInterstitial runs on
	    // submit.
	    interstitialAd.loadAd(adRequest);
	    
		// The name extra is optional; without extras, the name view keeps whatever the layout
		// defines.
		if (bundle != null) {
			String name = bundle.getString("nama");
			nameText.setText(name);
		}
		questionRepository = QuestionDatabase.getInstance(this);
		// Questions must be loaded before bindViews and startTest, since showQuestion reads them.
		questions = questionRepository.getAllQuestions();
		bindViews();
		startTest();
	}
	
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.tryout, menu);
		return true;
	}
	
	public boolean onOptionsItemSelected(MenuItem item) {
		// The selesai menu item opens the same confirmation dialog as moving past the last
		// question.
		if (item.getItemId() == R.id.selesai) {
    		showConfirmDialog();
	    } 
	    return super.onOptionsItemSelected(item);
	}

	/**
	 * Connection events are not acted on. The submit listener uses apiClient regardless and
	 * swallows whatever the Games calls throw.
	 */
	@Override
	public void onConnected(Bundle connectionHint) {
	}


	@Override
	public void onConnectionSuspended(int cause) {
	}


	@Override
	public void onConnectionFailed(ConnectionResult result) {
	}

	protected void onStart() {
		super.onStart();
		apiClient.connect();
	}
	
	protected void onStop() {
		super.onStop();
		if (apiClient.isConnected()) apiClient.disconnect(); 
	}
	
}
