/*
 * Drives the Pra-Ujian quiz: reaching it through search, answering five questions, reading the
 * score dialog, reviewing a question, and opening PraUjian directly with a category. The right
 * answer to each shown question comes from parsing the quiz XML files, keyed by question text.
 * That lets takeQuiz pick a right or wrong choice wherever the quiz places it. The result grid
 * uses question indexes as view ids. One test switches the default locale and restores it in
 * finally, so later tests keep the old locale.
 */
package com.alsavo.hajiumrah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.xmlpull.v1.XmlPullParser;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alsavo.hajiumrah.carian.SearchInterface;
import com.alsavo.hajiumrah.ujian.CombinedDBAdapter;
import com.alsavo.hajiumrah.ujian.PraUjian;
import com.alsavo.hajiumrah.ujian.ReviewSoalan;

/**
 * J16: the Pra-Ujian quiz, from search to the score and the review of a question.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizJobsTest {

	@Test
	public void quizFromSearchGradesScoresAndReviews() throws Exception {
		// SearchInterface reads the query from this ACTION_SEARCH extra, and "Pra-Ujian" must give
		// exactly one result row.
		Intent query = new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "Pra-Ujian");
		Activity results = Robolectric.buildActivity(SearchInterface.class, query).setup().get();
		assertEquals(1, ((ListView) results.findViewById(R.id.list_search)).getAdapter().getCount());
		Activity praUjian = Host.openRow(results, R.id.list_search, 0);
		Activity quiz = Host.open(praUjian, R.id.btn_truefalse);
		// all 13 questions of xml/multichoice and xml/truefalse are in the database
		Cursor all = new CombinedDBAdapter(quiz).open().getRandomQuestions(99);
		assertEquals(13, all.getCount());
		all.close();
		// Tapping Jawab with nothing chosen shows an error and does not advance.
		Host.tap(quiz, R.id.btnJawab);
		assertEquals("Ralat! Sila pilih satu jawapan.", text(quiz, R.id.txtRalat));
		List<String> asked = new ArrayList<String>();
		// wrong = 0 answers the first question wrongly and the other four rightly, which gives
		// 4/5.
		takeQuiz(quiz, 0, asked, new HashSet<String>());
		// the grid marks the first answer wrong, the rest right
		assertEquals(R.drawable.image_wrong, mark(quiz, 0));
		assertEquals(R.drawable.image_correct, mark(quiz, 4));
		// 4 of 5 gives 80.0%. Only the start and the end of the message are checked, not the
		// middle.
		assertTrue(score().startsWith("Bilangan soalan berjaya dijawab : 4/5\nPeratusan : 80.0%"));
		assertTrue(score().endsWith("pengetahuan yang luas untuk mengerjakan Umrah/Haji"));
		// tapping a mark reviews that question
		quiz.findViewById(1).performClick();
		Activity review = Host.follow(quiz);
		assertEquals(ReviewSoalan.class, review.getClass());
		assertEquals(asked.get(1), text(review, R.id.txtButirSoalan));
	}

	// The score also shows under a locale that writes its own digits.
	@Test
	public void hajiButtonAsksOnlyHajiAndPraisesFullScore() throws Exception {
		Locale locale = Locale.getDefault();
		// Under an Arabic default locale the score must still read "5/5" and "100.0%" in these
		// digits.
		Locale.setDefault(new Locale("ar"));
		try {
			Activity praUjian = Robolectric.buildActivity(PraUjianActivity.class).setup().get();
			Activity quiz = Host.open(praUjian, R.id.btn_multiplechoice);
			Set<String> categories = new HashSet<String>();
			// -1 never equals an index from 0 to 4, so every answer is right. The set ends up as
			// just "Haji" only if no other category was asked.
			takeQuiz(quiz, -1, new ArrayList<String>(), categories);
			assertEquals("[Haji]", categories.toString());
			assertTrue(score().contains(": 5/5\nPeratusan : 100.0%\nTahniah!"));
		} finally {
			// The old locale comes back even when an assertion above fails.
			Locale.setDefault(locale);
		}
	}

	// Fix: a category written in other letters finds its questions; one with none closes.
	@Test
	public void categoryInOtherLettersOrWithoutQuestions() {
		// Lower-case "haji" must still find the Haji questions. "Wuquf" has none, so that screen
		// finishes during setup.
		assertEquals("Haji", text(quiz("haji"), R.id.txtKategori));
		assertTrue(quiz("Wuquf").isFinishing());
	}

	private static Activity quiz(String category) {
		Intent intent = new Intent().putExtra("Kategori", category).putExtra("fromPart", "praUjianMain");
		return Robolectric.buildActivity(PraUjian.class, intent).setup().get();
	}

	// Answers the five questions, the one at index wrong wrongly, then taps Analisa.
	private static void takeQuiz(Activity quiz, int wrong, List<String> asked, Set<String> categories)
			throws Exception {
		Map<String, String> answers = answers(quiz);
		for (int q = 0; q < 5; q++) {
			// The "n/5" counter is checked before each question is answered.
			assertEquals((q + 1) + "/5", text(quiz, R.id.txtNoSoalan));
			asked.add(text(quiz, R.id.txtSoalan));
			categories.add(text(quiz, R.id.txtKategori));
			// q != wrong is true when the right answer should be chosen.
			choose(quiz, answers.get(asked.get(q)), q != wrong);
			Host.tap(quiz, R.id.btnJawab);
			// After Jawab, questions 1 to 4 show Next, while the fifth shows Analisa, which brings
			// up the score dialog.
			View next = quiz.findViewById(q < 4 ? R.id.btnNext : R.id.btnAnalisa);
			assertEquals(View.VISIBLE, next.getVisibility());
			next.performClick();
		}
	}

	// Taps the shown choice that is (or is not) the answer.
	private static void choose(Activity quiz, String answer, boolean right) {
		int[] ids = { R.id.radioA, R.id.radioB, R.id.radioC, R.id.radioD };
		for (int id : ids) {
			RadioButton choice = (RadioButton) quiz.findViewById(id);
			// With right true this picks the visible choice equal to the answer. With right false
			// it picks the first visible choice that differs. Hidden buttons are skipped.
			if (choice.getVisibility() == View.VISIBLE && choice.getText().toString().equals(answer) == right) {
				choice.performClick();
				return;
			}
		}
		throw new AssertionError("no choice for " + answer);
	}

	// Question text to answer, as the quiz files give them.
	private static Map<String, String> answers(Activity quiz) throws Exception {
		Map<String, String> answers = new HashMap<String, String>();
		int[] files = { R.xml.multichoice, R.xml.truefalse };
		for (int file : files) {
			XmlResourceParser xml = quiz.getResources().getXml(file);
			// Walks every parse event. Each questions start tag adds its question and answer
			// attributes, and a repeated question text keeps the last answer.
			for (int e = xml.getEventType(); e != XmlPullParser.END_DOCUMENT; e = xml.next())
				if (e == XmlPullParser.START_TAG && xml.getName().equals("questions"))
					answers.put(xml.getAttributeValue(null, "question"), xml.getAttributeValue(null, "answer"));
			xml.close();
		}
		return answers;
	}

	private static int mark(Activity quiz, int question) {
		// getCreatedFromResId gives the resource id the drawable was made from, to compare with
		// image_wrong and image_correct.
		return shadowOf(((ImageView) quiz.findViewById(question)).getDrawable()).getCreatedFromResId();
	}

	private static String score() {
		// This reads the latest alert dialog, so it must be called after Analisa and before any
		// other dialog appears.
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
