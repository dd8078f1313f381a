/*
 * Abstract base activity that gives its subclasses shared navigation between content screens, plus
 * dialogs, title helpers and screen utilities. Most navigation runs in two steps: an onClick*
 * handler takes an integer access code, a switch picks the code to forward, and the matching go*
 * method puts that code into a Bundle under "accessCode" and starts the target activity, usually
 * with FLAG_ACTIVITY_CLEAR_TOP. A code that no switch case lists starts nothing. Going back up the
 * screen hierarchy usually lowers the code one tier, for example 730 becomes 620 in
 * onClickTataTawaf and then 510 in onClickTawaf, while onClickPrepMental and onClickPrepFizikal
 * raise it again. The searchEnabler* methods read the same codes to decide whether to show the
 * search button, and every view helper uses findViewById, so a subclass must set its layout first.
 */
package com.alsavo.hajiumrah.library;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.alsavo.hajiumrah.DoaActivity;
import com.alsavo.hajiumrah.MenuUtamaActivity;
import com.alsavo.hajiumrah.PraUjianActivity;
import com.alsavo.hajiumrah.R;
import com.alsavo.hajiumrah.SepintasLaluActivity;
import com.alsavo.hajiumrah.UmrahActivity;
import com.alsavo.hajiumrah.carian.SearchActivity;
import com.alsavo.hajiumrah.dialogs.UnavailableDialog;
import com.alsavo.hajiumrah.himpunandoa.DoaLihatKaabahMain;
import com.alsavo.hajiumrah.himpunandoa.DoaMasukMekahMain;
import com.alsavo.hajiumrah.himpunandoa.DoaSafarMain;
import com.alsavo.hajiumrah.himpunandoa.DoaSaieMain;
import com.alsavo.hajiumrah.himpunandoa.DoaTahallulMain;
import com.alsavo.hajiumrah.himpunandoa.DoaTawafMain;
import com.alsavo.hajiumrah.himpunandoa.tahallul.DoaBercukur;
import com.alsavo.hajiumrah.ibadahihram.IhramMain;
import com.alsavo.hajiumrah.ibadahihram.MandiSunatIhram;
import com.alsavo.hajiumrah.ibadahihram.NiatUmrahMiqat;
import com.alsavo.hajiumrah.ibadahihram.SolatSunatIhram;
import com.alsavo.hajiumrah.ibadahsaie.SaieMain;
import com.alsavo.hajiumrah.ibadahsaie.TatacaraSaie;
import com.alsavo.hajiumrah.ibadahsaie.tatacara.keduaSaie;
import com.alsavo.hajiumrah.ibadahsaie.tatacara.keempatSaie;
import com.alsavo.hajiumrah.ibadahsaie.tatacara.keenamSaie;
import com.alsavo.hajiumrah.ibadahsaie.tatacara.kelimaSaie;
import com.alsavo.hajiumrah.ibadahsaie.tatacara.ketigaSaie;
import com.alsavo.hajiumrah.ibadahsaie.tatacara.ketujuhSaie;
import com.alsavo.hajiumrah.ibadahsaie.tatacara.permulaanSaie;
import com.alsavo.hajiumrah.ibadahsaie.tatacara.pertamaSaie;
import com.alsavo.hajiumrah.ibadahtahallul.Tahallul;
import com.alsavo.hajiumrah.ibadahtawaf.SelesaiTawaf_2;
import com.alsavo.hajiumrah.ibadahtawaf.TatacaraTawaf;
import com.alsavo.hajiumrah.ibadahtawaf.TawafMain;
import com.alsavo.hajiumrah.ibadahtawaf.tatacara.keduaTawaf;
import com.alsavo.hajiumrah.ibadahtawaf.tatacara.keempatTawaf;
import com.alsavo.hajiumrah.ibadahtawaf.tatacara.keenamTawaf;
import com.alsavo.hajiumrah.ibadahtawaf.tatacara.kelimaTawaf;
import com.alsavo.hajiumrah.ibadahtawaf.tatacara.ketigaTawaf;
import com.alsavo.hajiumrah.ibadahtawaf.tatacara.ketujuhTawaf;
import com.alsavo.hajiumrah.ibadahtawaf.tatacara.permulaanTawaf;
import com.alsavo.hajiumrah.ibadahtawaf.tatacara.pertamaTawaf;
import com.alsavo.hajiumrah.ibadahtawafwada.TawafSelamatTinggal;
import com.alsavo.hajiumrah.ibadahumrah.Langkah2Umrah;
import com.alsavo.hajiumrah.ibadahumrah.MasukKotaMekah;
import com.alsavo.hajiumrah.ibadahumrah.MasukMasjidilHaram;
import com.alsavo.hajiumrah.ibadahumrah.PersediaanUmrah;
import com.alsavo.hajiumrah.ibadahumrah.Tips;
import com.alsavo.hajiumrah.persediaan.KeperluanDiri;
import com.alsavo.hajiumrah.persediaan.isikeperluandiri.Beg_jemaah;
import com.alsavo.hajiumrah.persediaan.isikeperluandiri.Persediaan_fizikal_jemaah;
import com.alsavo.hajiumrah.persediaan.isikeperluandiri.Persediaan_fizikal_utama;
import com.alsavo.hajiumrah.persediaan.isikeperluandiri.Persediaan_mental_utama;
import com.alsavo.hajiumrah.tips.TipsTempatDoaMustajab;
import com.alsavo.hajiumrah.tips.TipsUmrahMain;

/**
 * Declared abstract, so it never runs as a screen itself. Each concrete screen extends it,
 * supplies its own layout and calls the inherited handlers and helpers.
 */
public abstract class DashboardActivity extends Activity {
	
	/**
	 * Holds the application context and is assigned in onCreate, so it is null until a subclass
	 * calls super.onCreate.
	 */
	private Context context;
	
	
	
	/* 
	 * activity life cycle event 
	 * ==================================================================================================================
	 * */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		// The superclass call must come first so that the activity is fully set up before any
		// field is set.
		super.onCreate(savedInstanceState);

		// The application context lives as long as the process, so keeping it here holds no
		// reference to this activity once the activity is destroyed.
		context = getApplicationContext();
		
	}
	

	/**
	 * These lifecycle overrides add nothing beyond the superclass. Android requires each override
	 * to call super, and omitting the call throws SuperNotCalledException at runtime.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	protected void onStart() {
		
		super.onStart();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}
	
	/*
	 * activity definition/logic
	 * ====================================================================================================================
	 * */

	// activity tips_umrah
    public void onClickTipUmrah(View v, int accessNum) {

    	// Only code 100 is handled, and it is forwarded unchanged. Any other code leaves the user
    	// on the current screen.
    	switch (accessNum) {
    	
    		case 100:
    			
    			goTipsUmrahMain(DashboardActivity.this, 100);
    			
    			break;
    	}

    }
    
    /**
     * Shows the pattern that every go* method with a code follows: the code goes into a fresh
     * Bundle under "accessCode", and the Bundle is attached to an explicit Intent for one target
     * class. The context argument performs the launch, so any Context that can start activities
     * works.
     */
    public void goTipsUmrahMain(Context context, int accessNum) {
		
		Bundle bundle = new Bundle();
		Intent intent = new Intent(context, TipsUmrahMain.class);
				
		bundle.putInt("accessCode", accessNum);
		intent.putExtras(bundle);
		// With CLEAR_TOP, if the target already sits in the task, the activities above it are
		// finished and it comes to the top, so repeated navigation does not stack duplicate
		// screens.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		
		context.startActivity(intent);
		
    }
    
    // activity langkah-2 langkah
    public void onClickLangkah2Langkah(View v, int accessNum) {

    	// Traced mapping: 100, 200 and 300 all forward 100, 500 forwards 400, and 510 forwards
    	// 300.
    	switch (accessNum) {
    	
    		case 100:
    		case 200:
    			
    			goLangkah2Langkah(DashboardActivity.this, 100);
    			
    			break;
    			
    		case 300:
    			
    			goLangkah2Langkah(DashboardActivity.this, 100);
    			
    			break;
    			
    		case 500:
    			
    			goLangkah2Langkah(DashboardActivity.this, 400);
    			
    			break;    			
    			
    		case 510:
    			
    			goLangkah2Langkah(DashboardActivity.this, 300);
    			
    			break;    			    			
    	
    	}

	}
    
    public void goLangkah2Langkah(Context context, int accessNum) {
		
		Bundle bundle = new Bundle();
		Intent intent = new Intent(context, Langkah2Umrah.class);
				
		bundle.putInt("accessCode", accessNum);
		intent.putExtras(bundle);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		
		context.startActivity(intent);
		
    }    

	// activity_menu_utama_activity
	public void onClickHome(View v) {

		// This takes only a View, which is the signature that android:onClick in a layout can
		// bind. The two-argument handlers have to be called from subclass code instead.
		goHome(DashboardActivity.this);

	}
	
	public void onClickHaji(View v) {

		goHaji(DashboardActivity.this);
		
	}
	
	// activity_umrah_activity
	public void onClickUmrah(View v, int accessNum) {

		// Traced mapping: 100 stays 100, and both 300 and 400 forward 300. Codes such as 200 start
		// nothing.
		switch (accessNum) {
		
			case 100:
			
				goUmrah(DashboardActivity.this, 100);
				
				break;
				
			case 300:
				
				goUmrah(DashboardActivity.this, 300);
				
				break;			
				
			case 400:
				
				goUmrah(DashboardActivity.this, 300);
				
				break;
		
		}
		
	}
		
	public void goUmrah(Context context, int accessNum) {
		
		Bundle bundle = new Bundle();
		Intent intent = new Intent(context, UmrahActivity.class);
			
		bundle.putInt("accessCode", accessNum);
		intent.putExtras(bundle);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		
		context.startActivity(intent);
		
	}
	
	public void onClickDoa(View v, int accessNum) {

		// Traced mapping: 90, 100 and 300 each forward 100, and 400 forwards 300.
		switch (accessNum) {
		
			case 90:
				
				goDoa(DashboardActivity.this, 100);
			
				break;
				
			case 100:
				
				goDoa(DashboardActivity.this, 100);
				
				break;
				
			case 300:
				
				goDoa(DashboardActivity.this, 100);
				
				break;
				
			case 400:
				
				goDoa(DashboardActivity.this, 300);
				
				break;					
			
		}
		
	}
		
	public void goDoa(Context context, int accessNum) {
		
		Bundle bundle = new Bundle();
		Intent intent = new Intent(context, DoaActivity.class);
			
		bundle.putInt("accessCode", accessNum);
		intent.putExtras(bundle);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		
		context.startActivity(intent);
		
	}
	
	public void onClickUjian(View v) {

		goUjian(DashboardActivity.this);
		
	}
	
	// activity tips
	public void onClickTips(View v, int accessNum) {

		// Traced mapping: 100 and 300 forward 100, 500 forwards 400, and 510 forwards 300. This
		// matches onClickLangkah2Langkah apart from code 200, which is not accepted here.
		switch (accessNum) {
				
			case 100:
			case 300:
			
				goTips(DashboardActivity.this, 100);
				
				break;
				
			case 500:
				
				goTips(DashboardActivity.this, 400);

				break;
							
				
			case 510:
				
				goTips(DashboardActivity.this, 300);
				
				break;				
		
		}

	}
		
	public void goTips(Context context, int accessNum) {
		
		Bundle bundle = new Bundle();
		Intent intent = new Intent(context, Tips.class);
			
		bundle.putInt("accessCode", accessNum);
		intent.putExtras(bundle);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		
		context.startActivity(intent);
		
	}
	
	
	// activity tips_tempat_doaMustajab
	public void onClickTipsTempatDoa(View v, int accessNum) {
				
		// There is no switch, so every incoming code, including unknown ones, opens the target
		// with code 100.
		goTipsTempatDoa(DashboardActivity.this, 100);
	
	}
		
	public void goTipsTempatDoa(Context context, int accessNum) {
		
		Bundle bundle = new Bundle();
		Intent intent = new Intent(context, TipsTempatDoaMustajab.class);
			
		bundle.putInt("accessCode", accessNum);
		intent.putExtras(bundle);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		
		context.startActivity(intent);
		
	}	
	
	
	public void onClickSepintasLalu(View v) {

		goSepintasLalu(DashboardActivity.this);
		
	}
		
	public void onClickPersediaan(View v, int accessNum) {

		// Traced mapping: 100 and 300 forward 100, 600 forwards 500, 610 forwards 300, and 620
		// forwards 510. onClickIhram, onClickTawaf and the 600-tier cases of onClickMasukMekah use
		// the same 600→500, 610→300, 620→510 step.
		switch (accessNum) {
		
			case 100:
			case 300:
							
				goPersediaan(DashboardActivity.this, 100);
				
				break;
				
			case 600:
				
				goPersediaan(DashboardActivity.this, 500);
				
				break;	
				
			case 610:
				
				goPersediaan(DashboardActivity.this, 300);
				
				break;					
				
			case 620:
				
				goPersediaan(DashboardActivity.this, 510);
				
				break;					
		
		}

	}
		
	public void goPersediaan(Context context, int accessNum) {
		
		Bundle bundle = new Bundle();
		Intent intent = new Intent(context, PersediaanUmrah.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			
		bundle.putInt("accessCode", accessNum);
		intent.putExtras(bundle);
				
		context.startActivity(intent);
		
	}
	
	public void onClickKeperluanDiri(View v, int accessNum) {
		
		switch (accessNum) {
	
			// Both 100 and 300 arrive at the target as 100.
			case 100:
			case 300:
							
				goKeperluanDiri(DashboardActivity.this, 100);
				
				break;
		
			// 700 becomes 600, 720 becomes 610 and 730 becomes 620. 710 drops to 300.
			case 700:
				
				goKeperluanDiri(DashboardActivity.this, 600);
				
				break;
				
			case 720:
				
				goKeperluanDiri(DashboardActivity.this, 610);
				
				break;
				
			case 710:
				
				goKeperluanDiri(DashboardActivity.this, 300);
				
				break;
				
			case 730:
				
				goKeperluanDiri(DashboardActivity.this, 620);
				
				break;				
		}
		
	}
		
	public void goKeperluanDiri(Context context, int accessNum) {
		
		Bundle bundle = new Bundle();
		Intent intent = new Intent(context, KeperluanDiri.class);
			
		bundle.putInt("accessCode", accessNum);
		intent.putExtras(bundle);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		
		context.startActivity(intent);
		
	}

	public void onClickPrepMental(View v, int accessNum) {
		
		// Raises the tier that onClickKeperluanDiri lowers: 300 becomes 710, 600 becomes 700, 610
		// becomes 720 and 620 becomes 730, while 100 stays 100. A trip there and back therefore
		// restores the code, for example 610 → 720 → 610.
		switch (accessNum) {
		
			case 100:
							
				goPrepMental(DashboardActivity.this, 100);
				
				break;		
				
			case 300:
				
				goPrepMental(DashboardActivity.this, 710);
				
				break;				
				
			case 600:
				
				goPrepMental(DashboardActivity.this, 700);
				
				break;
				
			case 610:
				
				goPrepMental(DashboardActivity.this, 720);
				
				break;
				
			case 620:
				
				goPrepMental(DashboardActivity.this, 730);
				
				break;				
		
		}
	
	}
	
		
	public void goPrepMental(Context context, int accessNum) {
		
		Bundle bundle = new Bundle();
		Intent intent = new Intent(getApplicationContext(), Persediaan_mental_utama.class);
	
		bundle.putInt("accessCode", accessNum);
		intent.putExtras(bundle);
		    	    	
    	// No launch flag is set here, so each call pushes a new instance on top of the back stack
    	// instead of returning to an existing one.
    	context.startActivity(intent);
		
	}
	
	
	public void onClickPrepFizikal(View v, int accessNum) {
		
		// Uses the same mapping as onClickPrepMental, so both preparation screens receive the same
		// raised code.
		switch (accessNum) {
		
			case 100:
							
				goPrepFizikal(DashboardActivity.this, 100);
				
				break;		
									
			case 300:
				
				goPrepFizikal(DashboardActivity.this, 710);
				
				break;				
				
			case 600:
				
				goPrepFizikal(DashboardActivity.this, 700);
				
				break;
				
			case 610:
				
				goPrepFizikal(DashboardActivity.this, 720);
				
				break;
				
			case 620:
				
				goPrepFizikal(DashboardActivity.this, 730);
				
				break;				
		
		}
	
	}
	
		
	public void goPrepFizikal(Context context, int accessNum) {
		
		Bundle bundle = new Bundle();
		Intent intent = new Intent(getApplicationContext(), Persediaan_fizikal_utama.class);
	
		bundle.putInt("accessCode", accessNum);
		intent.putExtras(bundle);
		    	    	
    	// Like goPrepMental, this sets no CLEAR_TOP flag, so repeated visits stack up.
    	context.startActivity(intent);
		
	}
	
	
	public void onClickPersediaanFizikal(View v) {
		
		goPersediaanFizikal(DashboardActivity.this);
		
	}
		
	/**
	 * Sends no Bundle, so the target gets no "accessCode" extra at all.
	 */
	private void goPersediaanFizikal(Context context) {
		
		Intent intent = new Intent(context, Persediaan_fizikal_utama.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	
		context.startActivity(intent);
		
	}
	
	
	public void onClickPersediaanMental(View v) {
		
		goPersediaanMental(DashboardActivity.this);
		
	}
		
	public void goPersediaanMental(Context context) {
		
		// Sends no extras, unlike goPrepMental, which opens the same class with a code.
		Intent intent = new Intent(context, Persediaan_mental_utama.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	
		context.startActivity(intent);
		
	}
	
	
	public void onClickIhram(View v, int accessNum) {

		// Traced mapping: 100 and 300 forward 100, 600 forwards 500, 610 forwards 300, and 620
		// forwards 510.
		switch (accessNum) {
		
			case 100:
			case 300:
							
				goIhram(DashboardActivity.this, 100);
				
				break;
		
			case 600:
				
				goIhram(DashboardActivity.this, 500);

				break;
			
			case 610:
			
				goIhram(DashboardActivity.this, 300);
				
				break;				
				
			case 620:
				
				goIhram(DashboardActivity.this, 510);

				break;								
		
		}

	}
		
	public void goIhram(Context context, int accessNum) {
		
		Bundle bundle = new Bundle();
		Intent intent = new Intent(context, IhramMain.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			
		bundle.putInt("accessCode", accessNum);
		intent.putExtras(bundle);
				
		context.startActivity(intent);
		
	}
	
	
	public void onClickSenaraiDoaSafar(View v, int accessNum) {

		// Traced mapping: 100 and 300 forward 100, 500 forwards 400, and 510 forwards 300. The
		// other Senarai handlers and onClickTawafWada share this table.
		switch (accessNum) {
		
			case 100:
			case 300:
			
				goSenaraiDoaSafar(DashboardActivity.this, 100);
				
				break;
				
			case 500:
				
				goSenaraiDoaSafar(DashboardActivity.this, 400);

				break;			
				
			case 510:
			
				goSenaraiDoaSafar(DashboardActivity.this, 300);
				
				break;
								
		
		}

	}
		
	public void goSenaraiDoaSafar(Context context, int accessNum) {
		
		Bundle bundle = new Bundle();
		Intent intent = new Intent(context, DoaSafarMain.class);
			
		bundle.putInt("accessCode", accessNum);
		intent.putExtras(bundle);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		
		context.startActivity(intent);
		
	}
	

	public void onClickNiatUmrahMiqat(View v, int accessNum) {
		
		// Traced mapping: 200 forwards 100, 350 forwards 300, and the 700 tier drops by one tier,
		// with 700→600, 720→610 and 730→620. Code 710 is not handled here.
		switch (accessNum) {
		
			case 200:
				
				goNiatUmrahMiqat(DashboardActivity.this, 100);
				
				break;
						
			case 350:
				
				goNiatUmrahMiqat(DashboardActivity.this, 300);
				
				break;				
				
			case 700:
				
				goNiatUmrahMiqat(DashboardActivity.this, 600);
				
				break;
			
			case 720:
				
				goNiatUmrahMiqat(DashboardActivity.this, 610);
				
				break;
				
			case 730:
				
				goNiatUmrahMiqat(DashboardActivity.this, 620);
				
				break;				
		
		}
	
	}
	
		
	public void goNiatUmrahMiqat(Context context, int accessNum) {
		
		Bundle bundle = new Bundle();
		Intent intent = new Intent(context, NiatUmrahMiqat.class);
			
		bundle.putInt("accessCode", accessNum);
		intent.putExtras(bundle);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		
		context.startActivity(intent);
		
	}
	
	
	
	public void onClickSenaraiDoaMasukMekah(View v, int accessNum) {

		switch (accessNum) {
		
			case 100:
			case 300:
				
				// 100 and 300 collapse to 100, so the target cannot tell which of the two it came
				// from.
				goSenaraiDoaMasukMekah(DashboardActivity.this, 100);
				
				break;
				
			case 500:
				
				goSenaraiDoaMasukMekah(DashboardActivity.this, 400);

				break;				
			
			case 510:
				
				goSenaraiDoaMasukMekah(DashboardActivity.this, 300);
				
				break;
								
		}

	}
		
	public void goSenaraiDoaMasukMekah(Context context, int accessNum) {
		
		Bundle bundle = new Bundle();
		Intent intent = new Intent(context, DoaMasukMekahMain.class);
			
		bundle.putInt("accessCode", accessNum);
		intent.putExtras(bundle);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		
		context.startActivity(intent);
		
	}
	
		
	// activity masuk_mekah
	public void onClickMasukMekah(View v, int accessNum) {

		// Traced mapping: 200 forwards 100, 600 forwards 500, 610 forwards 300, and 620 forwards
		// 510.
		switch (accessNum) {
	
			case 200:
				
				goMasukMekah(DashboardActivity.this, 100);

				break;
			
			case 600:
				
				goMasukMekah(DashboardActivity.this, 500);

				break;
			
			case 610:
			
				goMasukMekah(DashboardActivity.this, 300);
				
				break;
				
			case 620:
				
				goMasukMekah(DashboardActivity.this, 510);

				break;				
		
		}

	}
		
	public void goMasukMekah(Context context, int accessNum) {
		
		Bundle bundle = new Bundle();
		Intent intent = new Intent(context, MasukKotaMekah.class);
			
		bundle.putInt("accessCode", accessNum);
		intent.putExtras(bundle);
		
		// No CLEAR_TOP flag is set, so an existing instance of this target is not reused.
		context.startActivity(intent);
		
	}
	

	// masuk_masjidilharam_activity
	public void onClickMasukMasjidilHaram(View v, int accessNum) {

		// Uses the same table as onClickMasukMekah: 200→100, 600→500, 610→300, 620→510.
		switch (accessNum) {
		
			case 200:
				
				goMasukMasjidilHaram(DashboardActivity.this, 100);

				break;
			
			case 600:
				
				goMasukMasjidilHaram(DashboardActivity.this, 500);

				break;
			
			case 610:
				
				goMasukMasjidilHaram(DashboardActivity.this, 300);
							
				break;			
				
			case 620:
				
				goMasukMasjidilHaram(DashboardActivity.this, 510);

				break;							
		
		}

	}
		
	public void goMasukMasjidilHaram(Context context, int accessNum) {
		
		Bundle bundle = new Bundle();
		Intent intent = new Intent(context, MasukMasjidilHaram.class);
			
		bundle.putInt("accessCode", accessNum);
		intent.putExtras(bundle);
		
		// Like goMasukMekah, this starts the target without launch flags.
		context.startActivity(intent);
		
	}
	
	
	public void onClickSenaraiDoaLihatKaabah(View v, int accessNum) {

		// Traced mapping: 100 and 300 forward 100, 500 forwards 400, and 510 forwards 300.
		switch (accessNum) {
		
			case 100:
			case 300:
				
				goSenaraiDoaLihatKaabah(DashboardActivity.this, 100);
				
				break;
				
			case 500:
				
				goSenaraiDoaLihatKaabah(DashboardActivity.this, 400);

				break;				
			
			case 510:
				
				goSenaraiDoaLihatKaabah(DashboardActivity.this, 300);

				break;				
		}

	}
		
	public void goSenaraiDoaLihatKaabah(Context context, int accessNum) {
		
		Bundle bundle = new Bundle();
		Intent intent = new Intent(context, DoaLihatKaabahMain.class);
			
		bundle.putInt("accessCode", accessNum);
		intent.putExtras(bundle);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		
		context.startActivity(intent);
		
	}
	
	// permulaanTawaf_activity
	public void onClickPermulaanTawaf(View v, int accessNum) {

		// Forwards the code unchanged, but only for 200, 700, 720 and 730. Unlike the round
		// handlers below, code 100 is not accepted.
		switch (accessNum) {
	
			case 200:
			case 700:
			case 720:
			case 730:
				
				goPermulaanTawaf(DashboardActivity.this, accessNum);

				break;
			
		}

		
	}
	
	public void goPermulaanTawaf(Context context, int accessNum) {
		
		Bundle bundle = new Bundle();
		Intent intent = new Intent(context, permulaanTawaf.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		bundle.putInt("accessCode", accessNum);
		intent.putExtras(bundle);

		context.startActivity(intent);

	}

	
	public void onClickTataTawaf(View v, int accessNum) {

		// Both 100 and 200 forward 200. The 700 tier then drops to 600, 610 or 620.
		switch (accessNum) {
		
			case 100:
			case 200:
				
				goTataTawaf(DashboardActivity.this, 200);
									
				break;
					
			// 700 becomes 600, as in onClickTataSaie.
			case 700:
				
				goTataTawaf(DashboardActivity.this, 600);
									
				break;
				
			case 720:
				
				goTataTawaf(DashboardActivity.this, 610);
									
				break;				
				
			case 730:
				
				goTataTawaf(DashboardActivity.this, 620);
									
				break;							
		
		}

	}
		
	public void goTataTawaf(Context context, int accessNum) {
		
		Bundle bundle = new Bundle();
		Intent intent = new Intent(context, TatacaraTawaf.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		bundle.putInt("accessCode", accessNum);
		intent.putExtras(bundle);

		context.startActivity(intent);
		
	}
	
	
	public void onClickTawaf(View v, int accessNum) {

		// Traced mapping: 100, 200 and 300 forward 100, 600 forwards 500, 610 forwards 300, and
		// 620 forwards 510. For example, 730 reaches this screen as 620 via onClickTataTawaf and
		// leaves as 510.
		switch (accessNum) {
	
			case 100:
			case 200:
			
				goTawaf(DashboardActivity.this, 100);
				
				break;
			
			case 300:
				
				goTawaf(DashboardActivity.this, 100);
					
				break;
				
			case 600:
				
				goTawaf(DashboardActivity.this, 500);
									
				break;
				
			case 610:
				
				goTawaf(DashboardActivity.this, 300);
									
				break;
				
			case 620:
				
				goTawaf(DashboardActivity.this, 510);
									
				break;
		}

	}
	
	public void goTawaf(Context context, int accessNum) {
		
		Bundle bundle = new Bundle();
		Intent intent = new Intent(context, TawafMain.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		bundle.putInt("accessCode", accessNum);
		intent.putExtras(bundle);

		context.startActivity(intent);
		
	}

	
	public void onClickSenaraiDoaTawaf(View v, int accessNum) {

		// Same table as the other Senarai handlers: 100 and 300 forward 100, 500 forwards 400, and
		// 510 forwards 300.
		switch (accessNum) {
		
			case 100:
			case 300:
				
				goSenaraiDoaTawaf(DashboardActivity.this, 100);
				
				break;
	
			case 500:
				
				goSenaraiDoaTawaf(DashboardActivity.this, 400);

				break;				
			
			case 510:
				
				goSenaraiDoaTawaf(DashboardActivity.this, 300);

				break;				
			
		}

	}
		
	public void goSenaraiDoaTawaf(Context context, int accessNum) {
		
		Bundle bundle = new Bundle();
		Intent intent = new Intent(context, DoaTawafMain.class);
			
		bundle.putInt("accessCode", accessNum);
		intent.putExtras(bundle);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		
		context.startActivity(intent);
		
	}
	
	// pusingan_1_activity
	public void onClickPusinganPertama(View v, int accessNum) {

		// Each round handler passes the code through unchanged for 100, 200, 700, 720 and 730, so
		// the tier a user entered on stays the same across rounds.
		switch (accessNum) {
	
			case 100:
			case 200:
			case 700:
			case 720:
			case 730:
			
				goPusingan1(DashboardActivity.this, accessNum);
				
				break;
			
		}
		
	}

	public void goPusingan1(Context context, int accessNum) {
		
		Bundle bundle = new Bundle();
					
		Intent intent = new Intent(context, pertamaTawaf.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		bundle.putInt("accessCode", accessNum);
		intent.putExtras(bundle);

		context.startActivity(intent);
	}


	// pusingan_2_activity		
	public void onClickPusinganKedua(View v, int accessNum) {

		// Accepts the same codes as onClickPusinganPertama and forwards them unchanged.
		switch (accessNum) {
	
			case 100:
			case 200:
			case 700:
			case 720:
			case 730:
			
				goPusingan2(DashboardActivity.this, accessNum);
				
				break;
			
		}
		
			
	}

	public void goPusingan2(Context context, int accessNum) {
		
		Bundle bundle = new Bundle();
					
		Intent intent = new Intent(context, keduaTawaf.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		bundle.putInt("accessCode", accessNum);
		intent.putExtras(bundle);

		context.startActivity(intent);
	}

	// pusingan_3_activity		
	public void onClickPusinganKetiga(View v, int accessNum) {

		// Accepts the same codes as onClickPusinganPertama and forwards them unchanged.
		switch (accessNum) {
	
			case 100:
			case 200:
			case 700:
			case 720:
			case 730:
				
				goPusingan3(DashboardActivity.this, accessNum);
				
				break;
			
		}
		
			
	}	
	

	public void goPusingan3(Context context, int accessNum) {
		
		Bundle bundle = new Bundle();
					
		Intent intent = new Intent(context, ketigaTawaf.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		bundle.putInt("accessCode", accessNum);
		intent.putExtras(bundle);

		context.startActivity(intent);
	}

	// pusingan_4_activity		
	public void onClickPusinganKeempat(View v, int accessNum) {

		// Accepts the same codes as onClickPusinganPertama and forwards them unchanged.
		switch (accessNum) {
	
			case 100:
			case 200:
			case 700:
			case 720:
			case 730:
				
				goPusingan4(DashboardActivity.this, accessNum);
				
				break;
			
		}
						
	}
	
	

	public void goPusingan4(Context context, int accessNum) {
		
		Bundle bundle = new Bundle();
					
		Intent intent = new Intent(context, keempatTawaf.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		bundle.putInt("accessCode", accessNum);
		intent.putExtras(bundle);

		context.startActivity(intent);
	}
	
	// pusingan_5_activity		
	public void onClickPusinganKelima(View v, int accessNum) {

		// Accepts the same codes as onClickPusinganPertama and forwards them unchanged.
		switch (accessNum) {
	
			case 100:
			case 200:
			case 700:
			case 720:
			case 730:
				
				goPusingan5(DashboardActivity.this, accessNum);
				
				break;
			
		}
	
		
	}
	
	

	public void goPusingan5(Context context, int accessNum) {
		
		Bundle bundle = new Bundle();
					
		Intent intent = new Intent(context, kelimaTawaf.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		bundle.putInt("accessCode", accessNum);
		intent.putExtras(bundle);

		context.startActivity(intent);
	}
	
	// pusingan_6_activity		
	public void onClickPusinganKeenam(View v, int accessNum) {

		// Accepts the same codes as onClickPusinganPertama and forwards them unchanged.
		switch (accessNum) {
	
			case 100:
			case 200:
			case 700:
			case 720:
			case 730:
				
				goPusingan6(DashboardActivity.this, accessNum);
				
				break;
			
		}
		
	}
	
	

	public void goPusingan6(Context context, int accessNum) {
		
		Bundle bundle = new Bundle();
					
		Intent intent = new Intent(context, keenamTawaf.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		bundle.putInt("accessCode", accessNum);
		intent.putExtras(bundle);

		context.startActivity(intent);
	}
	
	
	// pusingan_7_activity		
	public void onClickPusinganKetujuh(View v, int accessNum) {

		// Accepts the same codes as onClickPusinganPertama and forwards them unchanged.
		switch (accessNum) {
	
			case 100:
			case 200:
			case 700:
			case 720:
			case 730:
				
				goPusingan7(DashboardActivity.this, accessNum);
				
				break;
			
		}
		
		    	
	}
	
	public void goPusingan7(Context context, int accessNum) {
		
		Bundle bundle = new Bundle();
					
		Intent intent = new Intent(context, ketujuhTawaf.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		bundle.putInt("accessCode", accessNum);
		intent.putExtras(bundle);

		context.startActivity(intent);
	}
	
	
	// selesai_tawaf activity
	public void onClickSolatSunatTawaf(View v, int accessNum) {

		// Passes 200, 700, 720 and 730 through unchanged. Code 100 is ignored here.
		switch (accessNum) {
	
			case 200:
			case 700:
			case 720:
			case 730:
				
				goClickSolatSunatTawaf(DashboardActivity.this, accessNum);

				break;				
		
		}

	}
		
	public void goClickSolatSunatTawaf(Context context, int accessNum) {
		
		Bundle bundle = new Bundle();
		Intent intent = new Intent(context, SelesaiTawaf_2.class);
	
		bundle.putInt("accessCode", accessNum);
		intent.putExtras(bundle);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		
		context.startActivity(intent);
		
	}
	
	
	public void onClickTawafWada(View v, int accessNum) {

		// Traced mapping: 100 and 300 forward 100, 500 forwards 400, and 510 forwards 300.
		switch (accessNum) {
		
			case 100:
			case 300:
				
				goTawafWadaMain(DashboardActivity.this, 100);
				
				break;
				
			case 500:
				
				goTawafWadaMain(DashboardActivity.this, 400);

				break;				
			
			case 510:
				
				goTawafWadaMain(DashboardActivity.this, 300);
												
				break;								
		}

	}
		
	public void goTawafWadaMain(Context context, int accessNum) {
		
		Bundle bundle = new Bundle();
		Intent intent = new Intent(context, TawafSelamatTinggal.class);
			
		bundle.putInt("accessCode", accessNum);
		intent.putExtras(bundle);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		
		context.startActivity(intent);
		
	}
		
	
	public void onClickSaie(View v, int accessNum) {

		// Each 600-tier code and its 700-tier counterpart land on the same value: 600/700→500,
		// 610/720→300, 620/730→510. Codes 100, 200 and 300 all forward 100.
		switch (accessNum) {
	
			case 100:
			case 200:
			
				goSaie(DashboardActivity.this, 100);
				
				break;
		
			case 300:
				
				goSaie(DashboardActivity.this, 100);
					
				break;				

			case 600:
			case 700:
				
				goSaie(DashboardActivity.this, 500);
									
				break;
				
			case 610:
			case 720:
				
				goSaie(DashboardActivity.this, 300);
									
				break;
				
			case 620:
			case 730:
				
				goSaie(DashboardActivity.this, 510);
									
				break;				
		}

	}
		
	public void goSaie(Context context, int accessNum) {
		
		Bundle bundle = new Bundle();
		Intent intent = new Intent(context, SaieMain.class);
		
		bundle.putInt("accessCode", accessNum);
		intent.putExtras(bundle);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		
		context.startActivity(intent);
		
	}
	
	public void onClickTataSaie(View v, int accessNum) {

		// Mirrors onClickTataTawaf: 100 and 200 forward 200, 700→600, 720→610, 730→620. The
		// default branch does nothing, exactly as an omitted case would.
		switch (accessNum) {
		
			case 100:
			case 200:
			
				goTataSaie(DashboardActivity.this, 200);
									
				break;
				
			case 700:
				
				goTataSaie(DashboardActivity.this, 600);
				
				break;
				
			case 720:
				
				goTataSaie(DashboardActivity.this, 610);
									
				break;
		
			case 730:
					
				goTataSaie(DashboardActivity.this, 620);
									
				break;				
			
			default:
					
				break;
				
		}

	}
		
	public void goTataSaie(Context context, int accessNum) {
		
		Bundle bundle = new Bundle();
		Intent intent = new Intent(context, TatacaraSaie.class);
			
		bundle.putInt("accessCode", accessNum);
		intent.putExtras(bundle);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		
		context.startActivity(intent);
		
	}	
	
	
	public void onClickSenaraiDoaSaie(View v, int accessNum) {

		// Traced mapping: 100 and 300 forward 100, 500 forwards 400, and 510 forwards 300.
		switch (accessNum) {
		
			case 100:
			case 300:
				
				goSenaraiDoaSaie(DashboardActivity.this, 100);
				
				break;
			
			case 500:
				
				goSenaraiDoaSaie(DashboardActivity.this, 400);

				break;										
			
			case 510:
				
				goSenaraiDoaSaie(DashboardActivity.this, 300);

				break;										
			
		}

	}
		
	public void goSenaraiDoaSaie(Context context, int accessNum) {
		
		Bundle bundle = new Bundle();
		Intent intent = new Intent(context, DoaSaieMain.class);
			
		bundle.putInt("accessCode", accessNum);
		intent.putExtras(bundle);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		
		context.startActivity(intent);
		
	}	
	
	
	public void onClickPermulaanSaie(View v, int accessNum) {

		// The Saie step handlers pass 200, 700, 720 and 730 through unchanged. Unlike the Tawaf
		// rounds, they do not accept 100.
		switch (accessNum) {
	
			case 200:
			case 700:
			case 720:
			case 730:
			
				goToPermulaanSaie(DashboardActivity.this, accessNum);
				
				break;
											
			
			default:
			
				break;			
		
		}

		
	}
	
	public void goToPermulaanSaie(Context context, int accessNum) {
		
		Bundle bundle = new Bundle();
		Intent intent = new Intent(context, permulaanSaie.class);
		
		bundle.putInt("accessCode", accessNum);
		intent.putExtras(bundle);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		
		context.startActivity(intent);
		
	}
	
	
	public void onClickPertamaSaie(View v, int accessNum) {

		switch (accessNum) {
	
			case 200:
			case 700:
			case 720:
			case 730:
			
				goToPertamaSaie(DashboardActivity.this, accessNum);
				
				break;
											
			
			default:
			
				break;			
		
		}

		
	}
	
	public void goToPertamaSaie(Context context, int accessNum) {
		
		Bundle bundle = new Bundle();
		Intent intent = new Intent(context, pertamaSaie.class);
		
		bundle.putInt("accessCode", accessNum);
		intent.putExtras(bundle);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		
		context.startActivity(intent);
		
	}	
	
	
	public void onClickKeduaSaie(View v, int accessNum) {

		// Accepts the same set as the other Saie step handlers. The two case groups make the same
		// call.
		switch (accessNum) {
	
			case 200:
				
				goToKeduaSaie(DashboardActivity.this, accessNum);
				
				break;
			case 700:
			case 720:
			case 730:
			
				goToKeduaSaie(DashboardActivity.this, accessNum);
				
				break;
											
			
			default:
			
				break;			
		
		}

		
	}
	
	public void goToKeduaSaie(Context context, int accessNum) {
		
		Bundle bundle = new Bundle();
		Intent intent = new Intent(context, keduaSaie.class);
		
		bundle.putInt("accessCode", accessNum);
		intent.putExtras(bundle);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		
		context.startActivity(intent);
		
	}	
	
	public void onClickKetigaSaie(View v, int accessNum) {

		// Accepts the same set as the other Saie step handlers. The two case groups make the same
		// call.
		switch (accessNum) {
	
			case 200:
				
				goToKetigaSaie(DashboardActivity.this, accessNum);
				
				break;
				
			case 700:
			case 720:
			case 730:
			
				goToKetigaSaie(DashboardActivity.this, accessNum);
				
				break;
											
			
			default:
			
				break;			
		
		}

		
	}
	
	public void goToKetigaSaie(Context context, int accessNum) {
		
		Bundle bundle = new Bundle();
		Intent intent = new Intent(context, ketigaSaie.class);
		
		bundle.putInt("accessCode", accessNum);
		intent.putExtras(bundle);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		
		context.startActivity(intent);
		
	}		
	
	public void onClickKeempatSaie(View v, int accessNum) {

		// Accepts 200, 700, 720 and 730 and forwards them unchanged.
		switch (accessNum) {
	
			case 200:
			case 700:
			case 720:
			case 730:
				
				goToKeempatSaie(DashboardActivity.this, accessNum);
				
				break;
											
			
			default:
			
				break;			
		
		}

		
	}
	
	public void goToKeempatSaie(Context context, int accessNum) {
		
		Bundle bundle = new Bundle();
		Intent intent = new Intent(context, keempatSaie.class);
		
		bundle.putInt("accessCode", accessNum);
		intent.putExtras(bundle);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		
		context.startActivity(intent);
		
	}	
	
	
	public void onClickKelimaSaie(View v, int accessNum) {

		// Accepts 200, 700, 720 and 730 and forwards them unchanged.
		switch (accessNum) {
	
			case 200:
			case 700:
			case 720:
			case 730:
			
				goToKelimaSaie(DashboardActivity.this, accessNum);
				
				break;
											
			
			default:
			
				break;			
		
		}

		
	}
	
	public void goToKelimaSaie(Context context, int accessNum) {
		
		Bundle bundle = new Bundle();
		Intent intent = new Intent(context, kelimaSaie.class);
		
		bundle.putInt("accessCode", accessNum);
		intent.putExtras(bundle);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		
		context.startActivity(intent);
		
	}		
	
	public void onClickKeenamSaie(View v, int accessNum) {

		// Accepts 200, 700, 720 and 730 and forwards them unchanged.
		switch (accessNum) {
	
			case 200:
			case 700:
			case 720:
			case 730:
			
				goToKeenamSaie(DashboardActivity.this, accessNum);
				
				break;
											
			
			default:
			
				break;			
		
		}

		
	}
	
	public void goToKeenamSaie(Context context, int accessNum) {
		
		Bundle bundle = new Bundle();
		Intent intent = new Intent(context, keenamSaie.class);
		
		bundle.putInt("accessCode", accessNum);
		intent.putExtras(bundle);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		
		context.startActivity(intent);
		
	}		
	
	
	public void onClickKetujuhSaie(View v, int accessNum) {

		// Accepts 200, 700, 720 and 730 and forwards them unchanged.
		switch (accessNum) {
	
			case 200:
			case 700:
			case 720:
			case 730:
				
				goToKetujuhSaie(DashboardActivity.this, accessNum);
				
				break;
											
			
			default:
			
				break;			
		
		}

		
	}
	
	public void goToKetujuhSaie(Context context, int accessNum) {
		
		Bundle bundle = new Bundle();
		Intent intent = new Intent(context, ketujuhSaie.class);
		
		bundle.putInt("accessCode", accessNum);
		intent.putExtras(bundle);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		
		context.startActivity(intent);
		
	}	
	
	// binds the back button to the saie step before the given round
	public void pusinganButtonBack (final int accessNum, int roundNum) {

		// roundNum picks the target: 0 opens permulaanSaie and 1 to 7 open the matching numbered
		// round. Any other value leaves the button without a new listener. accessNum is final
		// because the anonymous listeners capture it.
		switch (roundNum) {
			
			// permulaanSaie
			case 0:

				// Must run after setContentView with a layout that contains btn_back_prev.
				// Otherwise findViewById returns null and the next line throws
				// NullPointerException.
				ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);

					btnBackPrev.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {

							// The listener re-enters the normal handler, so its code filter still
							// applies. Pressing back with, for example, code 100 does nothing.
							onClickPermulaanSaie(v, accessNum);
									    	
						}

					});
					
			break;
	
			// pusingan - 1
			case 1:
				
				ImageButton btnBackPrev1 = (ImageButton) findViewById(R.id.btn_back_prev);
				
					btnBackPrev1.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {

							// Setting a listener replaces any earlier one, so calling this again
							// with another round rebinds the same button.
							onClickPertamaSaie(v, accessNum);
									    	
						}

					});

			break;
				
			// pusingan - 2
			case 2:
				
				ImageButton btnBackPrev2 = (ImageButton) findViewById(R.id.btn_back_prev);
				
					btnBackPrev2.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {

							onClickKeduaSaie(v, accessNum);
									    	
						}

					});				
			
			break;
			
			// pusingan - 3
			case 3:
				
				ImageButton btnBackPrev3 = (ImageButton) findViewById(R.id.btn_back_prev);
				
					btnBackPrev3.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {

							onClickKetigaSaie(v, accessNum);
									    	
						}

					});				
			
			break;				
				
			// pusingan - 4
			case 4:
				
				ImageButton btnBackPrev4 = (ImageButton) findViewById(R.id.btn_back_prev);
				
					btnBackPrev4.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {

							onClickKeempatSaie(v, accessNum);
									    	
						}

					});
					
				break;
						
			// pusingan - 5
			case 5:
				
				ImageButton btnBackPrev5 = (ImageButton) findViewById(R.id.btn_back_prev);
				
					btnBackPrev5.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {

							onClickKelimaSaie(v, accessNum);
									    	
						}

					});
					
				break;
						
			// pusingan - 6
			case 6:
										
				ImageButton btnBackPrev6 = (ImageButton) findViewById(R.id.btn_back_prev);
				
					btnBackPrev6.setOnClickListener(new View.OnClickListener() {
		
						@Override
						public void onClick(View v) {
		
							onClickKeenamSaie(v, accessNum);
											    	
						}
		
					});
					
				break;
						
			// pusingan - 7
			case 7:
									
				ImageButton btnBackPrev7 = (ImageButton) findViewById(R.id.btn_back_prev);
				
					btnBackPrev7.setOnClickListener(new View.OnClickListener() {
		
						@Override
						public void onClick(View v) {
		
							onClickKetujuhSaie(v, accessNum);
													    	
						}
		
					});					
										
			break;				
				
		}
	}
	

	public void onClickSenaraiDoaTahallul(View v, int accessNum) {

		// Traced mapping: 100 and 300 forward 100, 500 forwards 400, and 510 forwards 300.
		switch (accessNum) {
		
			case 100:
			case 300:
			
				goSenaraiDoaTahallul(DashboardActivity.this, 100);
				
				break;
				
			case 500:
				
				goSenaraiDoaTahallul(DashboardActivity.this, 400);
									
				break;				
				
			case 510:
					
				goSenaraiDoaTahallul(DashboardActivity.this, 300);
									
				break;
		
		}

	}
		
	public void goSenaraiDoaTahallul(Context context, int accessNum) {
		
		Bundle bundle = new Bundle();
		Intent intent = new Intent(context, DoaTahallulMain.class);
			
		bundle.putInt("accessCode", accessNum);
		intent.putExtras(bundle);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		
		context.startActivity(intent);
		
	}		
	
	
	// activity tahallul
	public void onClickTahallul(View v, int accessNum) {

		switch (accessNum) {
	
			// 200 is sent on unchanged, while the 600 and 700 groups move to 500, 300 and 510.
			case 200:
			
				goTahallulPart(DashboardActivity.this, 200);
				
				break;
			
			case 600:
			case 700:
				
				goTahallulPart(DashboardActivity.this, 500);
									
				break;
				
			case 610:
			case 720:
				
				goTahallulPart(DashboardActivity.this, 300);
									
				break;				
			
			case 620:
			case 730:
				
				goTahallulPart(DashboardActivity.this, 510);
									
				break;				
		
		}

		
	}
	
	public void goTahallulPart(Context context, int accessNum) {
		
		Bundle bundle = new Bundle();
		Intent intent = new Intent(context, Tahallul.class);
	
		bundle.putInt("accessCode", accessNum);
		intent.putExtras(bundle);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		
		context.startActivity(intent);
		
	}
	
	// quit activity
	public void onClickQuit(View v) {

		// Asks for confirmation first. The exit happens only if the user picks the positive button
		// in goQuit.
		goQuit(DashboardActivity.this);
		
	}

	// function to split the feature locations
	public void onClickFeature(View v) {

		// The clicked view's resource id selects the branch, so one handler can serve several
		// buttons on the home layout.
		int clickNum = v.getId();

		// Every branch that navigates sends this fixed code 100, whatever screen the user came
		// from.
		int accessCode = 100;
		Intent intent;
		Bundle bundle = new Bundle();
		
		switch(clickNum) {
						
		case R.id.home_btn_haji :
			
			bundle.putInt("accessCode", accessCode);
			intent = new Intent(getApplicationContext(), SepintasLaluActivity.class);
			intent.putExtras(bundle);
			// These launches use the activity's own startActivity and set no CLEAR_TOP flag.
			startActivity(intent);
			break;
			
		case R.id.home_btn_umrah :
			
			bundle.putInt("accessCode", accessCode);
			intent = new Intent(getApplicationContext(), UmrahActivity.class);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
			
		case R.id.home_btn_doa :
			
			
			bundle.putInt("accessCode", accessCode);
			intent = new Intent(getApplicationContext(), DoaActivity.class);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
			
		case R.id.home_btn_apps :
			
			// The apps and praujian buttons open no activity. Each shows a dialog built from its
			// own string resource.
			String customMessage2 = getResources().getString(R.string.Pemberitahuan_notis2);
			new UnavailableDialog(this, customMessage2).show();

			break;			
			
		case R.id.home_btn_praujian :
			
			String customMessage = getResources().getString(R.string.Pemberitahuan_notis);
			new UnavailableDialog(this, customMessage).show();
			
			break;
			
		case R.id.home_btn_carian :
			
			bundle.putInt("accessCode", accessCode);
			intent = new Intent(getApplicationContext(), SearchActivity.class);
			intent.putExtras(bundle);
			startActivity(intent);
			
			break;			
			
		// A view whose id matches no case is ignored.
		default :
				
			break;
		}

	}
	
	// function to split the feature locations
	public void onClickFeature2(View v) {

		// A second id-based dispatcher. Each branch sends its own extra key (begTypeNum,
		// jemaahCategoryNum or locNum) in place of accessCode.
		int clickNum = v.getId();

		Bundle bundle = new Bundle();
		
		int begTypeNum;
		int jemaahCategoryNum;
		int locNum;
		
		Intent intent;
		
		switch(clickNum) {

		case R.id.beg_sandang_btn_m:

			intent = new Intent(getApplicationContext(), Beg_jemaah.class);
			// The buttons ending in _m send the odd values 1, 3 and 5, and those ending in _f send
			// the even values 2, 4 and 6. All six go to the same Beg_jemaah screen under the key
			// begTypeNum.
			begTypeNum = 1;
			bundle.putInt("begTypeNum", begTypeNum);
			intent.putExtras(bundle);		

			startActivity(intent);
			
			break;
			
		case R.id.beg_bagasi_tangan_btn_m:
			
			intent = new Intent(getApplicationContext(), Beg_jemaah.class);
			begTypeNum = 3;
			bundle.putInt("begTypeNum", begTypeNum);
			intent.putExtras(bundle);		

			startActivity(intent);
			
			break;
			
		case R.id.beg_bagasi_besar_btn_m:
			
			intent = new Intent(getApplicationContext(), Beg_jemaah.class);
			begTypeNum = 5;

			bundle.putInt("begTypeNum", begTypeNum);
			intent.putExtras(bundle);		

			startActivity(intent);
			
			break;		
			
		case R.id.beg_sandang_btn_f:

			intent = new Intent(getApplicationContext(), Beg_jemaah.class);
			begTypeNum = 2;
			bundle.putInt("begTypeNum", begTypeNum);
			intent.putExtras(bundle);		

			startActivity(intent);
			
			break;
			
		case R.id.beg_bagasi_tangan_btn_f:
			
			intent = new Intent(getApplicationContext(), Beg_jemaah.class);
			begTypeNum = 4;
			bundle.putInt("begTypeNum", begTypeNum);
			intent.putExtras(bundle);		

			startActivity(intent);
			
			break;
			
		case R.id.beg_bagasi_besar_btn_f:
			
			intent = new Intent(getApplicationContext(), Beg_jemaah.class);
			begTypeNum = 6;
			bundle.putInt("begTypeNum", begTypeNum);
			intent.putExtras(bundle);		

			startActivity(intent);
			
			break;
			
		case R.id.jemaah_lelaki_btn:
			
			
			intent = new Intent(getApplicationContext(), Persediaan_fizikal_jemaah.class);
			
			// 1 = lelaki, 2 = perempuan
			jemaahCategoryNum = 1;
			
			bundle.putInt("jemaahCategoryNum", jemaahCategoryNum);
			intent.putExtras(bundle);		
	    	startActivity(intent);
		
			break;

		case R.id.jemaah_wanita_btn:
			
			intent = new Intent(getApplicationContext(), Persediaan_fizikal_jemaah.class);
			// 1 = lelaki, 2 = perempuan
			jemaahCategoryNum = 2;
			
			bundle.putInt("jemaahCategoryNum", jemaahCategoryNum);
			intent.putExtras(bundle);
	    	startActivity(intent);
			
			break;
	
		case R.id.doaTahallul:
			
			intent = new Intent(getApplicationContext(), DoaBercukur.class);
			
			// Sends locNum 2 to DoaBercukur. This is the only branch here that uses that key.
			locNum = 2;
			
			bundle.putInt("locNum", locNum);
			intent.putExtras(bundle);		    	

	    	startActivity(intent);
			
			break;
		
		}

	}	
	

	// activity mandi_sunat_ihram
	public void backToMandiSunatPart(View v, int accessNum) {

	// Traced mapping: 200 forwards 100, 700→600, 710→300, 720→610, and 730→620.
	// onClickKeperluanDiri also uses the drop from 710 to 300.
	switch (accessNum) {
	
		case 200:
		
			goMandiSunatPart(DashboardActivity.this, 100);
			
			break;
		
		case 700:
			
			goMandiSunatPart(DashboardActivity.this, 600);
								
			break;
			
		case 710:
			
			goMandiSunatPart(DashboardActivity.this, 300);
								
			break;				

		case 720:
			
			goMandiSunatPart(DashboardActivity.this, 610);
								
			break;

		case 730:
			
			goMandiSunatPart(DashboardActivity.this, 620);
								
			break;
			
	}

	}
	
	public void goMandiSunatPart(Context ctx, int accessNum) {
		
		Bundle bundle = new Bundle();
		Intent intent = new Intent(ctx, MandiSunatIhram.class);
		
		bundle.putInt("accessCode", accessNum);
		intent.putExtras(bundle);
		
		// Starts the target without launch flags, so a new instance goes on top of the back stack.
		startActivity(intent);
		    	
	}
	
	// activity solat_sunat_ihram
	public void backToSolatSunatPart(View v, int accessNum) {

		// Uses the same table as backToMandiSunatPart: 200→100, 700→600, 710→300, 720→610,
		// 730→620.
		switch (accessNum) {
		
			case 200:
			
				goSolatSunatPart(DashboardActivity.this, 100);
				
				break;
			
			case 700:
				
				goSolatSunatPart(DashboardActivity.this, 600);
									
				break;
				
			case 710:
				
				goSolatSunatPart(DashboardActivity.this, 300);
									
				break;				

			case 720:
				
				goSolatSunatPart(DashboardActivity.this, 610);
									
				break;
	
			case 730:
				
				goSolatSunatPart(DashboardActivity.this, 620);
									
				break;
				
		}

		
	}
	
	public void goSolatSunatPart(Context ctx, int accessNum) {
		
		Bundle bundle = new Bundle();
		Intent intent = new Intent(getApplicationContext(), SolatSunatIhram.class);
		
		bundle.putInt("accessCode", accessNum);
		intent.putExtras(bundle);
		    	    	
    	// Starts the target without CLEAR_TOP, so repeated visits stack.
    	startActivity(intent);
		    	
	}

	
	/**
	 * CLEAR_TOP returns to an existing menu instance in the task and finishes everything above it,
	 * which makes this the way back to the root screen.
	 */
	public void goHome(Context ctx) {

		Intent intent = new Intent(ctx, MenuUtamaActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		ctx.startActivity(intent);
	}

	/**
	 * Opens the same class that onClickSepintasLalu reaches through goSepintasLalu, with the same
	 * flag and no extras.
	 */
	public void goHaji(Context ctx) {

		Intent intent = new Intent(ctx, SepintasLaluActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		ctx.startActivity(intent);
	}
	
	public void goUjian(Context ctx) {

		Intent intent = new Intent(ctx, PraUjianActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		ctx.startActivity(intent);
	}

	public void goQuit(Context ctx) {

		// The dialog is built on this activity, because an AlertDialog needs an activity context
		// to show its window.
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setMessage("Adakah anda pasti ingin keluar dari aplikasi ini?")
				.setCancelable(false)
				.setPositiveButton("Ya",
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog, int id) {
								// Ends the whole process at once, so no lifecycle callbacks such
								// as onStop or onDestroy run for any open activity.
								System.exit(0);
							}
						})
				.setNegativeButton("Tidak",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								// Cancelling only closes the dialog and leaves the current screen
								// as it was.
								dialog.cancel();
							}
						});

		final AlertDialog alert = builder.create();
		alert.show();

	}

	
	public void exitDialog() {
		
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		
		// Shows the same confirmation text as goQuit. setCancelable(false) means back or an
		// outside touch cannot dismiss it, so the user must pick a button.
		builder.setMessage("Adakah anda pasti ingin keluar dari aplikasi ini?")
				.setCancelable(false)
				.setPositiveButton("Ya", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int id) {

				MediaPlayer mp = new MediaPlayer();

				mp.release();
				// As in goQuit, this kills the process without running activity lifecycle
				// callbacks.
				System.exit(0);
				
			}
			
		}).setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
			
			public void onClick(DialogInterface dialog, int id) {
			
				dialog.cancel();
	
		}
		
			});
		
			final AlertDialog alert = builder.create();
			alert.show();
		
	}
	
	public void aboutUs() {
		
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);

		// Shows fixed text. It does not read the value that appsVersion returns from the package.
		builder.setMessage("Versi: 1.1.8")
				.setCancelable(false)
				.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog, int id) {
							
								 dialog.dismiss();

							}
						});


		final AlertDialog alert = builder.create();
		alert.show();

	}
	
	
	public void goSepintasLalu(Context ctx) {
		
		Intent intent = new Intent(ctx, SepintasLaluActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		ctx.startActivity(intent);
	}
	

	// title setup
	public void setTitleFromActivityLabel(int textViewId) {
		
		// The null check lets a subclass call this even when its layout lacks the given view. In
		// that case nothing changes.
		TextView tv = (TextView) findViewById(textViewId);
		if (tv != null)
			tv.setText(getTitle());

	}
	
	public void setTitleFromActivityLabelCustom(String value) {
		
		// Same null-safe pattern, but for the fixed title_text view and a caller-supplied string.
		TextView tv = (TextView) findViewById(R.id.title_text);
		if (tv != null)
			tv.setText(value);

	}
	
	
	// utilities
	public void toast(String msg) {
		// The application context keeps the toast from holding a reference to this activity.
		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
	}
	
	public void trace(String msg) {
		// Logs under the tag "Demo" and also shows the same message as a toast, so it appears both
		// in logcat and on screen.
		Log.d("Demo", msg);
		toast(msg);
	}
	
	// universal dismiss for popup
	public void onDismiss(View v) {
		// Finishing returns to whatever sits below in the back stack. The View argument only
		// satisfies the android:onClick signature.
		this.finish();
	}
	
	// main layout nav
	public void searchNav() {
		
		// Requires a layout containing backToSearchAct, otherwise the next line throws
		// NullPointerException. The button is made visible here, so layouts can keep it hidden by
		// default.
		ImageButton searchBtn = (ImageButton) findViewById(R.id.backToSearchAct);
		searchBtn.setVisibility(View.VISIBLE);
		
		searchBtn.setOnClickListener(new ImageButton.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				Intent intent = new Intent(getApplicationContext(), SearchActivity.class);
				// CLEAR_TOP brings an existing search screen back to the top instead of opening a
				// second one.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				
			}
			
		});
		
	}
	
	public void searchEnabler(int accessNum) {
		
		// Shows the search button only for codes 300 and 400. Any other code leaves the layout's
		// own visibility unchanged.
		switch(accessNum) {

		case 300:
		case 400:
			
			searchNav();
			break;

		default:
			
			break;
		}
		
	}

	public void searchEnabler1(int accessNum) {
		
		// Shows the search button for 300, 350, 500 and 510 only.
		switch(accessNum) {

		case 300:
		case 350:
		case 500:
		case 510:
			
			searchNav();
			break;

		default:
			
			break;
		}
		
	}
	
	public void searchEnabler2(int accessNum) {
		
		// Shows the search button for 300, 500, 510 and every 700-tier code (700, 710, 720, 730).
		switch(accessNum) {

		case 300:
		case 500:
		case 510:
		case 700:
		case 710:
		case 720:
		case 730:
			
			searchNav();
			break;

		default:
			
			break;
		}
		
	}
	
	public void searchEnabler3(int accessNum) {
		
		// Shows the search button for 300, 500, 510 and the 600-tier codes 600, 610 and 620.
		switch(accessNum) {

		case 300:
		case 500:
		case 510:
		case 600:
		case 610:
		case 620:
			
			searchNav();
			break;

		default:
			
			break;
		}
		
	}

	public String appsVersion() {
		
		// Stays null if the package lookup fails, so callers must handle a null result.
		String version = null;
		
		try {
			// Flag 0 asks for no extra package details. Only versionName is read.
			PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			version = pInfo.versionName;
			
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
        return version;
    }

	public String getDeviceName() {
	    String manufacturer = Build.MANUFACTURER;
	    String model = Build.MODEL;
	    // Avoids repeating the maker when the model already starts with it. For example,
	    // manufacturer "acme" with model "acme x1" gives "Acme x1", while model "X1" gives "Acme
	    // X1".
	    if (model.startsWith(manufacturer)) {
	        return capitalize(model);
	    } else {
	        return capitalize(manufacturer) + " " + model;
	    }
	}


	private String capitalize(String s) {
	    // Null or empty input returns "", so callers never receive null.
	    if (s == null || s.length() == 0) {
	        return "";
	    }
	    char first = s.charAt(0);
	    if (Character.isUpperCase(first)) {
	        return s;
	    } else {
	        // Only the first character changes. For example, "acme phone" becomes "Acme phone",
	        // and a string already starting in uppercase is returned as is.
	        return Character.toUpperCase(first) + s.substring(1);
	    }
	} 
	
	@SuppressLint("NewApi")
	public static int getWidth(Context mContext){
	    int width=0;
	    WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
	    Display display = wm.getDefaultDisplay();
	    // Display.getSize exists from API 13 (HONEYCOMB_MR2). Older devices fall back to the
	    // deprecated getWidth, and @SuppressLint silences the newer-API warning. getSize reports
	    // the area usable by the app, which can be smaller than the physical screen.
	    if(Build.VERSION.SDK_INT>Build.VERSION_CODES.HONEYCOMB_MR1){
	        Point size = new Point();
	        display.getSize(size);
	        width = size.x;
	        }
	    else{
	        width = display.getWidth();  
	    }
	    return width;
	}
	@SuppressLint("NewApi")
	public static int getHeight(Context mContext){
	    int height=0;
	    WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
	    Display display = wm.getDefaultDisplay();
	    // Uses the same version check as getWidth. Above API 12, getSize fills a Point and y is
	    // the usable height, which can be less than the physical screen.
	    if(Build.VERSION.SDK_INT>Build.VERSION_CODES.HONEYCOMB_MR1){
	        Point size = new Point();
	        display.getSize(size);
	        height = size.y;
	        }
	    else{
	        // On API 12 and below, the deprecated getHeight supplies the value instead.
	        height = display.getHeight();  
	    }
	    return height;
	}	
	
}
