package model;

/** Satu soal tryout **/
public class Question {
	/**
	 * Takes the fields in the question bank's order: category ("1" TWK, "2" TIU, "3" TKP), text,
	 * options A to E, answer key (a to e, for "1" and "2"), points A to E (for "3").
	 */
	public Question(final String[] fields) {
		// The array is stored without a copy, so later changes by the caller show through the
		// getters.
		this.fields = fields;
	}

	/**
	 * There is no length check. An array shorter than 13 throws on the first getter past its end.
	 */
	public String getCategory() { return fields[0]; }
	public String getText() { return fields[1]; }
	public String getOptionA() { return fields[2]; }
	public String getOptionB() { return fields[3]; }
	public String getOptionC() { return fields[4]; }
	public String getOptionD() { return fields[5]; }
	public String getOptionE() { return fields[6]; }
	public String getAnswerKey() { return fields[7]; }
	/**
	 * Points stay text. They are empty for categories "1" and "2".
	 */
	public String getPointsA() { return fields[8]; }
	public String getPointsB() { return fields[9]; }
	public String getPointsC() { return fields[10]; }
	public String getPointsD() { return fields[11]; }
	public String getPointsE() { return fields[12]; }

	private final String[] fields;
}
