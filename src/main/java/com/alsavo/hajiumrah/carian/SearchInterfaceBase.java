/*
 * Shows search results as a clickable list and sends each tapped result to the screen or notice it
 * names. On creation the activity loads its layout, wires a back button to the search screen and
 * reads every "word" element of the XML resource R.xml.words into the lowercased items list. It
 * then hands its launching intent to onNewIntent, the same path later intents take. onNewIntent
 * asks the subclass's makeMeAnAdapter for the list contents, installs them and attaches a click
 * listener. That listener compares the tapped text, ignoring case, with a fixed chain of string
 * resources, then either starts the matching activity with extras or shows an UnavailableDialog.
 */
package com.alsavo.hajiumrah.carian;

import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alsavo.hajiumrah.DoaActivity;
import com.alsavo.hajiumrah.PraUjianActivity;
import com.alsavo.hajiumrah.R;
import com.alsavo.hajiumrah.SepintasLaluActivity;
import com.alsavo.hajiumrah.UmrahActivity;
import com.alsavo.hajiumrah.dialogs.UnavailableDialog;
import com.alsavo.hajiumrah.himpunandoa.lihatkaabah.DoaLaluBabBaniSyaibah;
import com.alsavo.hajiumrah.himpunandoa.lihatkaabah.DoaNampakBaitullah;
import com.alsavo.hajiumrah.himpunandoa.masukmekah.DoaBabusSalam;
import com.alsavo.hajiumrah.himpunandoa.masukmekah.DoaMulaMasuk;
import com.alsavo.hajiumrah.himpunandoa.safar.DoaPermulaanSafar;
import com.alsavo.hajiumrah.himpunandoa.safar.LafazNiatSolatSunatIhram;
import com.alsavo.hajiumrah.himpunandoa.safar.LafazNiatUmrah;
import com.alsavo.hajiumrah.himpunandoa.safar.NiatMandiSunatIhram;
import com.alsavo.hajiumrah.himpunandoa.safar.Talbiah;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaAntaraTiang2;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaKetikaMenaikiBukitMarwah;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaKetikaMenaikiBukitSafa;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaMelaluiBabusSafa;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaMelambaiKaabah;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaSaiePusingan1;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaSaiePusingan2;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaSaiePusingan3;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaSaiePusingan4;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaSaiePusingan5;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaSaiePusingan6;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaSaiePusingan7;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaSelepasTamatSaie;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaSelepasTiang2_1;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaSelepasTiang2_3;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaSelepasTiang2_5;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaSelepasTiang2_7;
import com.alsavo.hajiumrah.himpunandoa.saie.LafazNiatSaieUmrah;
import com.alsavo.hajiumrah.himpunandoa.tahallul.DoaBercukur;
import com.alsavo.hajiumrah.himpunandoa.tawaf.DoaAntaraRukunYamaniRukunAlHajarAswad;
import com.alsavo.hajiumrah.himpunandoa.tawaf.DoaKetikaMinumAirZam2;
import com.alsavo.hajiumrah.himpunandoa.tawaf.DoaMultazzam;
import com.alsavo.hajiumrah.himpunandoa.tawaf.DoaSelepasSembahyangHijirIsmail;
import com.alsavo.hajiumrah.himpunandoa.tawaf.DoaSelepasSembahyangSunatTawafMakamIbrahim;
import com.alsavo.hajiumrah.himpunandoa.tawaf.DoaTawafKeliling1;
import com.alsavo.hajiumrah.himpunandoa.tawaf.DoaTawafKeliling2;
import com.alsavo.hajiumrah.himpunandoa.tawaf.DoaTawafKeliling3;
import com.alsavo.hajiumrah.himpunandoa.tawaf.DoaTawafKeliling4;
import com.alsavo.hajiumrah.himpunandoa.tawaf.DoaTawafKeliling5;
import com.alsavo.hajiumrah.himpunandoa.tawaf.DoaTawafKeliling6;
import com.alsavo.hajiumrah.himpunandoa.tawaf.DoaTawafKeliling7;
import com.alsavo.hajiumrah.himpunandoa.tawaf.LafazNiatSembahyangSunatTawaf;
import com.alsavo.hajiumrah.himpunandoa.tawaf.NiatTawafWida;
import com.alsavo.hajiumrah.ibadahihram.Bertalbiah;
import com.alsavo.hajiumrah.ibadahihram.Berwudhuk;
import com.alsavo.hajiumrah.ibadahihram.CaraPakaiIhram;
import com.alsavo.hajiumrah.ibadahihram.IhramMain;
import com.alsavo.hajiumrah.ibadahihram.MandiSunatIhram;
import com.alsavo.hajiumrah.ibadahihram.NiatUmrahMiqat;
import com.alsavo.hajiumrah.ibadahihram.PantangLarangIhram;
import com.alsavo.hajiumrah.ibadahihram.SolatSunatIhram;
import com.alsavo.hajiumrah.ibadahsaie.SaieMain;
import com.alsavo.hajiumrah.ibadahsaie.TatacaraSaie;
import com.alsavo.hajiumrah.ibadahtahallul.Tahallul;
import com.alsavo.hajiumrah.ibadahtawaf.JelajahKaabah;
import com.alsavo.hajiumrah.ibadahtawaf.TatacaraTawaf;
import com.alsavo.hajiumrah.ibadahtawaf.TawafMain;
import com.alsavo.hajiumrah.ibadahtawaf.TipsTawaf;
import com.alsavo.hajiumrah.ibadahtawaf.permasalahanTawaf;
import com.alsavo.hajiumrah.ibadahtawafwada.TawafSelamatTinggal;
import com.alsavo.hajiumrah.ibadahtawafwada.TawafSelamatTinggalContent;
import com.alsavo.hajiumrah.ibadahumrah.DiHotelMekah;
import com.alsavo.hajiumrah.ibadahumrah.JelajahMasjidilHaram;
import com.alsavo.hajiumrah.ibadahumrah.Langkah2Umrah;
import com.alsavo.hajiumrah.ibadahumrah.MasukKotaMekah;
import com.alsavo.hajiumrah.ibadahumrah.MasukMasjidilHaram;
import com.alsavo.hajiumrah.ibadahumrah.PersediaanUmrah;
import com.alsavo.hajiumrah.ibadahumrah.Tips;
import com.alsavo.hajiumrah.library.DashboardActivity;
import com.alsavo.hajiumrah.persediaan.Dokumen;
import com.alsavo.hajiumrah.persediaan.KeperluanDiri;
import com.alsavo.hajiumrah.persediaan.Kesihatan;
import com.alsavo.hajiumrah.persediaan.Kursus;
import com.alsavo.hajiumrah.persediaan.PemilihanSyarikat;
import com.alsavo.hajiumrah.persediaan.Perjalanan;
import com.alsavo.hajiumrah.persediaan.isikeperluandiri.Persediaan_fizikal_utama;
import com.alsavo.hajiumrah.persediaan.isikeperluandiri.Persediaan_mental_utama;
import com.alsavo.hajiumrah.sepintaslalu.sepintasLaluMain;
import com.alsavo.hajiumrah.tips.TipsSolatJumaat;
import com.alsavo.hajiumrah.tips.TipsTempatDoaMustajab;
import com.alsavo.hajiumrah.tips.TipsUmrahMain;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

/**
 * Abstract base for the results screen. A subclass supplies only makeMeAnAdapter. This class owns
 * the layout, the word loading and the click routing, and it uses setTitleFromActivityLabelCustom
 * inherited from DashboardActivity.
 */
public abstract class SearchInterfaceBase extends DashboardActivity {
  /**
   * Looked up from R.id.selection in onCreate. Nothing in this class reads or writes it after
   * that, so any use of it lies with subclasses, which can reach it because it is package-private.
   */
  TextView selection;
  /**
   * Result list. It is fetched from the layout again on every onNewIntent call and given a fresh
   * adapter and listener, so it shows the results of the latest intent.
   */
  ListView listview;

  /**
   * Holds the lowercased first-attribute value of each "word" element, in document order, with
   * duplicates kept. It is filled once in onCreate before the first onNewIntent call. An adapter
   * built there therefore sees the full list, or only the part read before a parse failure.
   */
  ArrayList<String> items = new ArrayList<String>();

  
  /**
   * Order matters here. The content view must be set before any findViewById, and items must be
   * loaded before the final onNewIntent call, because the adapter is built there.
   */
  @Override
  public void onCreate(Bundle icicle) {
    // super.onCreate must run first, as Android requires, so that DashboardActivity's setup
    // happens before this layout is set.
    super.onCreate(icicle);

    // This layout supplies btn_back_prev, selection and list_search, and every findViewById call
    // in this class depends on it.
    setContentView(R.layout.search);
    // A fixed title string for the results screen, handed to the inherited title helper.
    String tajuk = "Keputusan Carian";
	  setTitleFromActivityLabelCustom (tajuk);
	  
	  // The back button starts SearchActivity with an intent built on the application context. The
	  // listener does not call finish() on this activity. Inside the anonymous listener,
	  // startActivity resolves to the outer activity's method.
	  final ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
		btnBackPrev.setOnClickListener(new View.OnClickListener() {
		
      public void onClick(View v) {
      	Intent settingsIntent = new Intent(getApplicationContext(), SearchActivity.class);
      	startActivity(settingsIntent);
      }
     });

    selection=(TextView)findViewById(R.id.selection);

	// Declared outside the try so that the close below can reach it. It stays null only if the
	// resource lookup itself throws.
	XmlResourceParser xpp=null;
    try {
	  // getXml opens a pull parser on the compiled resource R.xml.words. The parser starts at
	  // START_DOCUMENT, so the loop's first check sees that event.
	  xpp=getResources().getXml(R.xml.words);

      // Each pass checks the current event, records it if it is a matching start tag, then
      // advances. The loop stops once END_DOCUMENT is the current event. Text, end tags and other
      // elements fall through unrecorded.
      while (xpp.getEventType()!=XmlPullParser.END_DOCUMENT) {
        // Only start tags named exactly "word" count. This name test is case-sensitive, unlike the
        // later click matching.
        if (xpp.getEventType()==XmlPullParser.START_TAG
              && xpp.getName().equals("word")) {
          // Takes the attribute at index 0, whatever its name, so each word element carries its
          // value as its first attribute. For example, <word value="Tawaf"/> adds "tawaf".
          // toLowerCase() uses the device's default locale. A word element with no attributes
          // makes this line throw, which ends loading there and keeps the words already added.
          items.add(xpp.getAttributeValue(0).toLowerCase());
        }
        
        // next() must run on every pass, matching or not. Without it the current event never
        // changes and the loop never reaches END_DOCUMENT.
        xpp.next();
      }
    }
    catch (Throwable t) {
      // Any failure, including XML or I/O errors raised by next(), is shown in a toast and
      // otherwise swallowed. onCreate carries on, and the screen still opens with whatever items
      // were collected. The third argument is passed as the toast's duration.
      Toast
        .makeText(this,
                  "Request failed: "+t.toString(),
                  4000).show();
    }
	// the parser is let go, read whole or not
	if (xpp!=null) {
	  xpp.close();
	}
    
    // In this key mode, a keystroke that no view handles starts the application's local search, so
    // the user can begin a new search straight from the results.
    setDefaultKeyMode(DEFAULT_KEYS_SEARCH_LOCAL);
    
    // Sends the launching intent through the same code as later intents, so the first results and
    // any later ones share one path. This call must come last because it needs the layout and
    // items prepared above.
    onNewIntent(getIntent());
  }

  /**
   * Rebuilds the result list for the given intent. The adapter comes from makeMeAnAdapter(intent),
   * so the results follow this argument rather than getIntent(), which this method does not
   * update. It is called once from onCreate, and the framework calls it again when a new intent is
   * delivered to this existing instance.
   */
  @Override
  public void onNewIntent(Intent intent) {
  	// The adapter is built from the intent argument before the list view is fetched.
  	ListAdapter adapter = makeMeAnAdapter(intent);
  	
    // Looked up on every call, so a second call replaces the adapter and click listener of the
    // same view.
    listview = (ListView) findViewById(R.id.list_search);
    // setAdapter drops the previous adapter's rows, so results from an earlier intent do not stay
    // on screen.
    listview.setAdapter(adapter);
  
    // The listener reads the tapped text from whatever adapter is current at click time, through
    // adapterView.getAdapter().
    listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      // Runs on each tap. position indexes the adapter; v and id are not used.
      public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
      	// A placeholder intent. Each launching branch replaces it with one aimed at its target
      	// class, and branches that only show a dialog never start it.
      	Intent goLihatDoa = new Intent();
      	Bundle bundle;
      	// A fresh bundle is made for each click, so extras from an earlier tap never carry over
      	// into this one.
      	bundle=new Bundle();
      	// Sent under "accessCode" to almost every screen opened here. PraUjianActivity is
      	// started without any bundle.
      	int accessCode=300;
        // The row text comes from toString(), which for String rows is the text itself. The chain
        // below compares it, ignoring case, against string resources in order, and the first equal
        // one wins. If two resources held the same text, only the earlier branch could ever run.
        // Text that matches none does nothing: no screen and no dialog. Every comparison fetches
        // its resource string again, so a late entry first pays for all the earlier lookups.
        String item=adapterView.getAdapter().getItem(position).toString();
        
        //MAIN UNIT
        if(item.equalsIgnoreCase(getResources().getString(R.string.MU1))) {
            // Main-unit entries build an intent for their activity, attach the bundle holding
            // accessCode 300 and start it.
            goLihatDoa= new Intent(getApplicationContext(), SepintasLaluActivity.class);
	      	// Every launching branch writes this int under the same key, "accessCode", so each
	      	// target reached from search gets the value 300.
	      	bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			// Starting from an activity needs no new-task flag, even though the intent was built
			// with the application context.
			startActivity(goLihatDoa);
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.MU2))) {
  			goLihatDoa= new Intent(getApplicationContext(), UmrahActivity.class);
	      	bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);
  		}else if(item.equalsIgnoreCase(getResources().getString(R.string.MU3))) {
			// MU3 opens DoaActivity with the same extras as MU1 and MU2.
			goLihatDoa= new Intent(getApplicationContext(),DoaActivity.class);
			bundle.putInt("accessCode", accessCode);
			goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);
			
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.MU4))) {
			goLihatDoa= new Intent(getApplicationContext(), PraUjianActivity.class);
			startActivity(goLihatDoa);
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.MU5))) {
			// item is reused to hold the notice text. After this line it no longer holds the
			// tapped text, which is harmless because no later branch of this click runs.
			item=getResources().getString(R.string.Unavailable_ModulSdgDibangunkan);
			// The dialog is built on SearchInterfaceBase.this because a plain this inside the
			// anonymous listener would be the listener itself.
			new UnavailableDialog(SearchInterfaceBase.this, item).show();
		
												
		//SEPINTAS LALU
									  
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.SL1))) {
	        // SL1 opens sepintasLaluMain with accessCode 300. SL2, just below, only shows a
	        // notice.
	        goLihatDoa= new Intent(getApplicationContext(), sepintasLaluMain.class);
	        bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
	      	startActivity(goLihatDoa);
	      	
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.SL2))) {
			// The branches that show Pemberitahuan_notis are SL2, LDL5, SAIE2, SAIE3, SAIE4,
			// TIPSU2 and TIPSU3, seven in all. Each ends the click with that dialog alone and
			// starts nothing.
			new UnavailableDialog(SearchInterfaceBase.this, getResources().getString(R.string.Pemberitahuan_notis)).show();
			
		//UMRAH		
	      	
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.TU1))) {
	        // TU1 to TU4 follow the common pattern: a target class, accessCode 300, then start.
	        goLihatDoa= new Intent(getApplicationContext(), Langkah2Umrah.class);
	        bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
	      	startActivity(goLihatDoa);
	      	
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.TU2))) {
	        goLihatDoa= new Intent(getApplicationContext(), Tips.class);
	        bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
	      	startActivity(goLihatDoa);
			
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.TU3))) {
	        // TU3 opens the TawafSelamatTinggal screen itself. The TW entries further down go
	        // straight to TawafSelamatTinggalContent with a kategori.
	        goLihatDoa= new Intent(getApplicationContext(), TawafSelamatTinggal.class);
	        bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
	      	startActivity(goLihatDoa);
			
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.TU4))) {
	        goLihatDoa= new Intent(getApplicationContext(), JelajahMasjidilHaram.class);
	        bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
	      	startActivity(goLihatDoa);
			
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.LDL1))) {
	        // LDL1 to LDL9 each open one screen in turn. LDL5 is the exception and shows the
	        // notice instead.
	        goLihatDoa= new Intent(getApplicationContext(),PersediaanUmrah.class);
	        bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
	      	startActivity(goLihatDoa);
			
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.LDL2))) {
	        goLihatDoa= new Intent(getApplicationContext(), IhramMain.class);
	        bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
	      	startActivity(goLihatDoa);
			
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.LDL3))) {
	        goLihatDoa= new Intent(getApplicationContext(), MasukKotaMekah.class);
	        bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
	      	startActivity(goLihatDoa);
			
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.LDL4))) {
	        goLihatDoa= new Intent(getApplicationContext(), DiHotelMekah.class);
	        bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
	      	startActivity(goLihatDoa);
			
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.LDL5))) {
			new UnavailableDialog(SearchInterfaceBase.this, getResources().getString(R.string.Pemberitahuan_notis)).show();
			
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.LDL6))) {
	        goLihatDoa= new Intent(getApplicationContext(), MasukMasjidilHaram.class);
	        bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
	      	startActivity(goLihatDoa);
			
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.LDL7))) {
	        // LDL7, LDL8 and LDL9 open TawafMain, SaieMain and Tahallul respectively.
	        goLihatDoa= new Intent(getApplicationContext(), TawafMain.class);
	        bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
	      	startActivity(goLihatDoa);
			
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.LDL8))) {
	        goLihatDoa= new Intent(getApplicationContext(), SaieMain.class);
	        bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
	      	startActivity(goLihatDoa);
			
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.LDL9))) {
	        goLihatDoa= new Intent(getApplicationContext(), Tahallul.class);
	        bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
	      	startActivity(goLihatDoa);
			
        //PERSEDIAAN
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.PREP1))) {
	      	// PREP1 to PREP6, then KD1 and KD2, each open one screen from the persediaan packages
	      	// with accessCode 300.
	      	goLihatDoa= new Intent(getApplicationContext(), Kursus.class);
	      	bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
        	startActivity(goLihatDoa);
        	
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.PREP2))) {
          	goLihatDoa= new Intent(getApplicationContext(), Dokumen.class);
          	bundle.putInt("accessCode", accessCode);
          	goLihatDoa.putExtras(bundle);
        	startActivity(goLihatDoa);
          	
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.PREP3))) {
          	goLihatDoa= new Intent(getApplicationContext(), KeperluanDiri.class);
          	bundle.putInt("accessCode", accessCode);
          	goLihatDoa.putExtras(bundle);
        	startActivity(goLihatDoa);
          	
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.PREP4))) {
          	goLihatDoa= new Intent(getApplicationContext(), Kesihatan.class);
          	bundle.putInt("accessCode", accessCode);
          	goLihatDoa.putExtras(bundle);
        	startActivity(goLihatDoa);
          	
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.PREP5))) {
          	goLihatDoa= new Intent(getApplicationContext(), PemilihanSyarikat.class);
          	bundle.putInt("accessCode", accessCode);
          	goLihatDoa.putExtras(bundle);
        	startActivity(goLihatDoa);
          	
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.PREP6))) {
          	goLihatDoa= new Intent(getApplicationContext(), Perjalanan.class);
          	bundle.putInt("accessCode", accessCode);
          	goLihatDoa.putExtras(bundle);
        	startActivity(goLihatDoa);
          	
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.KD1))) {
	        goLihatDoa= new Intent(getApplicationContext(), Persediaan_mental_utama.class);
	        bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
	        startActivity(goLihatDoa);
	        
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.KD2))) {
	        goLihatDoa= new Intent(getApplicationContext(), Persediaan_fizikal_utama.class);
	        bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
	        startActivity(goLihatDoa);
	    //IHRAM
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.IHRAM1))) {
	      	// IHRAM1 to IHRAM7 each open one screen from the ibadahihram package, with no extras
	      	// beyond accessCode.
	      	goLihatDoa= new Intent(getApplicationContext(), MandiSunatIhram.class);
	      	bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
	      	startActivity(goLihatDoa);
			
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.IHRAM2))) {
	      	goLihatDoa= new Intent(getApplicationContext(), Berwudhuk.class);
	      	bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
	      	startActivity(goLihatDoa);
			
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.IHRAM3))) {
	      	goLihatDoa= new Intent(getApplicationContext(), SolatSunatIhram.class);
	      	bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
	      	startActivity(goLihatDoa);
			
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.IHRAM4))) {
	      	goLihatDoa= new Intent(getApplicationContext(), CaraPakaiIhram.class);
	      	bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
	      	startActivity(goLihatDoa);
			
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.IHRAM5))) {
	      	goLihatDoa= new Intent(getApplicationContext(), PantangLarangIhram.class);
	      	bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
	      	startActivity(goLihatDoa);
			
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.IHRAM6))) {
	      	goLihatDoa= new Intent(getApplicationContext(), NiatUmrahMiqat.class);
	      	bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
	      	startActivity(goLihatDoa);
			
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.IHRAM7))) {
	      	goLihatDoa= new Intent(getApplicationContext(), Bertalbiah.class);
	      	bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
	      	startActivity(goLihatDoa);
			
		//TAWAF
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.TAWAF1))) {
	      	// TAWAF1 to TAWAF4 open the four ibadahtawaf screens in the order the chain lists
	      	// them.
	      	goLihatDoa= new Intent(getApplicationContext(), TatacaraTawaf.class);
	      	bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
	      	startActivity(goLihatDoa);
			
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.TAWAF2))) {
	      	goLihatDoa= new Intent(getApplicationContext(), permasalahanTawaf.class);
	      	bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
	      	startActivity(goLihatDoa);
			
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.TAWAF3))) {
	      	// TAWAF3 and TIPSU1 both open TipsTawaf, so two different search texts land on the
	      	// same screen.
	      	goLihatDoa= new Intent(getApplicationContext(), TipsTawaf.class);
	      	bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
	      	startActivity(goLihatDoa);
			
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.TAWAF4))) {
	      	goLihatDoa= new Intent(getApplicationContext(), JelajahKaabah.class);
	      	bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
	      	startActivity(goLihatDoa);
			
		//SAIE
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.SAIE1))) {
	      	// SAIE1 is the only Saie entry that opens a screen. SAIE2 to SAIE4 show the notice.
	      	goLihatDoa= new Intent(getApplicationContext(), TatacaraSaie.class);
	      	bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
	      	startActivity(goLihatDoa);
			
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.SAIE2))) {
	      	new UnavailableDialog(SearchInterfaceBase.this, getResources().getString(R.string.Pemberitahuan_notis)).show();
	      	
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.SAIE3))) {
	      	new UnavailableDialog(SearchInterfaceBase.this, getResources().getString(R.string.Pemberitahuan_notis)).show();
	      	
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.SAIE4))) {
	      	new UnavailableDialog(SearchInterfaceBase.this, getResources().getString(R.string.Pemberitahuan_notis)).show();
	      	
		//TIPS
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.TIPS1))) {
	      	// TIPS1 to TIPS3 open the three screens from the tips package.
	      	goLihatDoa= new Intent(getApplicationContext(), TipsUmrahMain.class);
	      	bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
	      	startActivity(goLihatDoa);
			
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.TIPS2))) {
	      	goLihatDoa= new Intent(getApplicationContext(), TipsSolatJumaat.class);
	      	bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
	      	startActivity(goLihatDoa);
			
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.TIPS3))) {
	      	goLihatDoa= new Intent(getApplicationContext(), TipsTempatDoaMustajab.class);
	      	bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
	      	startActivity(goLihatDoa);
			
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.TIPSU1))) {
	      	goLihatDoa= new Intent(getApplicationContext(), TipsTawaf.class);
	      	bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
	      	startActivity(goLihatDoa);
			
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.TIPSU2))) {
	      	new UnavailableDialog(SearchInterfaceBase.this, getResources().getString(R.string.Pemberitahuan_notis)).show();
	      	
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.TIPSU3))) {
	      	new UnavailableDialog(SearchInterfaceBase.this, getResources().getString(R.string.Pemberitahuan_notis)).show();
	      	
		//TAWAF WIDA'
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.TW1))){
			// The three TW entries open the Tawaf Wada' page named by "kategori": TW1 sends 1,
			// TW2 sends 2 and TW3 sends 3.
			goLihatDoa= new Intent(getApplicationContext(), TawafSelamatTinggalContent.class);
			int kategori=1;
			// kategori goes into the same bundle as accessCode, so the content screen receives
			// both extras from one putExtras call.
			bundle.putInt("kategori", kategori);
	      	bundle.putInt("accessCode", accessCode);
			goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);
			
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.TW2))){
			goLihatDoa= new Intent(getApplicationContext(), TawafSelamatTinggalContent.class);
			int kategori=2;
			bundle.putInt("kategori", kategori);
			bundle.putInt("accessCode", accessCode);
			goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);	
			
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.TW3))){
			goLihatDoa= new Intent(getApplicationContext(), TawafSelamatTinggalContent.class);
			int kategori=3;
			bundle.putInt("kategori", kategori);
			bundle.putInt("accessCode", accessCode);
			goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);	
			
			
											
		//DOA
									    
    	//DOA SEPINTAS LALU
	    }else if(item.equalsIgnoreCase(getResources().getString(R.string.SDSAFAR1))) {
	    	// The prayer entries each open one prayer screen with accessCode 300 and no other
	    	// extras. SDSAFAR1 to SDSAFAR5 come first, then SDMM1, SDMM2, SDLK1 and SDLK2.
	    	goLihatDoa= new Intent(getApplicationContext(), DoaPermulaanSafar.class);
	    	bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
	    	startActivity(goLihatDoa);
	    	
	    }else if(item.equalsIgnoreCase(getResources().getString(R.string.SDSAFAR2))) {
			goLihatDoa= new Intent(getApplicationContext(), NiatMandiSunatIhram.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);
			
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.SDSAFAR3))) {
			goLihatDoa= new Intent(getApplicationContext(), LafazNiatSolatSunatIhram.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);
			
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.SDSAFAR4))) {
			goLihatDoa= new Intent(getApplicationContext(), LafazNiatUmrah.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);
			
		 }else if(item.equalsIgnoreCase(getResources().getString(R.string.SDSAFAR5))) {
			goLihatDoa= new Intent(getApplicationContext(), Talbiah.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);

		}else if(item.equalsIgnoreCase(getResources().getString(R.string.SDMM1))) {
	    	goLihatDoa= new Intent(getApplicationContext(), DoaMulaMasuk.class);
	    	bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
	    	startActivity(goLihatDoa);
	    	
	    }else if(item.equalsIgnoreCase(getResources().getString(R.string.SDMM2))) {
			goLihatDoa= new Intent(getApplicationContext(), DoaBabusSalam.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);
			
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.SDLK1))) {
			goLihatDoa= new Intent(getApplicationContext(), DoaNampakBaitullah.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);
			
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.SDLK2))) {
			goLihatDoa= new Intent(getApplicationContext(), DoaLaluBabBaniSyaibah.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);
		 
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.SDTAWAF1))) {
			goLihatDoa= new Intent(getApplicationContext(), NiatTawafWida.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);
		 
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.SDTAWAF2))) {
			// SDTAWAF2 and SDTAWAF4 to SDTAWAF9 open DoaTawafKeliling1 to DoaTawafKeliling7 in
			// order. SDTAWAF3, placed between the first two, opens
			// DoaAntaraRukunYamaniRukunAlHajarAswad.
			goLihatDoa= new Intent(getApplicationContext(), DoaTawafKeliling1.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);
		 
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.SDTAWAF3))) {
			goLihatDoa= new Intent(getApplicationContext(), DoaAntaraRukunYamaniRukunAlHajarAswad.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);
			
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.SDTAWAF4))) {
			goLihatDoa= new Intent(getApplicationContext(), DoaTawafKeliling2.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);
			
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.SDTAWAF5))) {
			goLihatDoa= new Intent(getApplicationContext(), DoaTawafKeliling3.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);
		 
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.SDTAWAF6))) {
			goLihatDoa= new Intent(getApplicationContext(), DoaTawafKeliling4.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);
			
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.SDTAWAF7))) {
			goLihatDoa= new Intent(getApplicationContext(), DoaTawafKeliling5.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);
			
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.SDTAWAF8))) {
			goLihatDoa= new Intent(getApplicationContext(), DoaTawafKeliling6.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);
			
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.SDTAWAF9))) {
			goLihatDoa= new Intent(getApplicationContext(), DoaTawafKeliling7.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);
			
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.SDTAWAF10))) {
			goLihatDoa= new Intent(getApplicationContext(), DoaMultazzam.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);
			
		 }else if(item.equalsIgnoreCase(getResources().getString(R.string.SDTAWAF11))) {
			goLihatDoa= new Intent(getApplicationContext(), LafazNiatSembahyangSunatTawaf.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);
			
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.SDTAWAF12))) {
			goLihatDoa= new Intent(getApplicationContext(), DoaSelepasSembahyangSunatTawafMakamIbrahim.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);
			
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.SDTAWAF13))) {
			goLihatDoa= new Intent(getApplicationContext(), DoaSelepasSembahyangHijirIsmail.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);
			
		//DOA SAIE
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.SDSAIE1))) {
			// SDSAIE1 and SDSAIE3 open single screens before the lettered groups begin.
			goLihatDoa= new Intent(getApplicationContext(), DoaMelaluiBabusSafa.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);

		}else if(item.equalsIgnoreCase(getResources().getString(R.string.SDSAIE3))) {
			goLihatDoa= new Intent(getApplicationContext(), LafazNiatSaieUmrah.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);

		 }else if(item.equalsIgnoreCase(getResources().getString(R.string.SDSAIE4a))) {
			// SDSAIE4 to SDSAIE10 form seven lettered groups. The a entry opens the
			// DoaSaiePusingan screen whose number is the group minus three: 4a opens
			// DoaSaiePusingan1 and 10a opens DoaSaiePusingan7. Every b entry opens the same
			// DoaAntaraTiang2 screen.
			goLihatDoa= new Intent(getApplicationContext(), DoaSaiePusingan1.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);
			
		 }else if(item.equalsIgnoreCase(getResources().getString(R.string.SDSAIE4b))) {
			goLihatDoa= new Intent(getApplicationContext(), DoaAntaraTiang2.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);
			
		 }else if(item.equalsIgnoreCase(getResources().getString(R.string.SDSAIE4c))) {
			// In groups 4, 6, 8 and 10, the c entry opens DoaSelepasTiang2_1, _3, _5 or _7
			// respectively. The d entry opens DoaKetikaMenaikiBukitMarwah, and the e entry opens
			// DoaMelambaiKaabah.
			goLihatDoa= new Intent(getApplicationContext(), DoaSelepasTiang2_1.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);
			
		 }else if(item.equalsIgnoreCase(getResources().getString(R.string.SDSAIE4d))) {
			goLihatDoa= new Intent(getApplicationContext(), DoaKetikaMenaikiBukitMarwah.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);
			
		 }else if(item.equalsIgnoreCase(getResources().getString(R.string.SDSAIE4e))) {
			goLihatDoa= new Intent(getApplicationContext(), DoaMelambaiKaabah.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);
			
		 }else if(item.equalsIgnoreCase(getResources().getString(R.string.SDSAIE5a))) {
			goLihatDoa= new Intent(getApplicationContext(), DoaSaiePusingan2.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);
			
		 }else if(item.equalsIgnoreCase(getResources().getString(R.string.SDSAIE5b))) {
			goLihatDoa= new Intent(getApplicationContext(), DoaAntaraTiang2.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);
			
		 }else if(item.equalsIgnoreCase(getResources().getString(R.string.SDSAIE5c))) {
			// Groups 5, 7 and 9 have four entries only. Their c entry opens
			// DoaKetikaMenaikiBukitSafa and their d entry opens DoaMelambaiKaabah.
			goLihatDoa= new Intent(getApplicationContext(), DoaKetikaMenaikiBukitSafa.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);
			
		 }else if(item.equalsIgnoreCase(getResources().getString(R.string.SDSAIE5d))) {
			goLihatDoa= new Intent(getApplicationContext(), DoaMelambaiKaabah.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);

		 }else if(item.equalsIgnoreCase(getResources().getString(R.string.SDSAIE6a))) {
			goLihatDoa= new Intent(getApplicationContext(), DoaSaiePusingan3.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);
			
		 }else if(item.equalsIgnoreCase(getResources().getString(R.string.SDSAIE6b))) {
			goLihatDoa= new Intent(getApplicationContext(), DoaAntaraTiang2.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);
			
		 }else if(item.equalsIgnoreCase(getResources().getString(R.string.SDSAIE6c))) {
			goLihatDoa= new Intent(getApplicationContext(), DoaSelepasTiang2_3.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);
			
		 }else if(item.equalsIgnoreCase(getResources().getString(R.string.SDSAIE6d))) {
			goLihatDoa= new Intent(getApplicationContext(), DoaKetikaMenaikiBukitMarwah.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);
			
		 }else if(item.equalsIgnoreCase(getResources().getString(R.string.SDSAIE6e))) {
			goLihatDoa= new Intent(getApplicationContext(), DoaMelambaiKaabah.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);

		 }else if(item.equalsIgnoreCase(getResources().getString(R.string.SDSAIE7a))) {
			goLihatDoa= new Intent(getApplicationContext(), DoaSaiePusingan4.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);
			
		 }else if(item.equalsIgnoreCase(getResources().getString(R.string.SDSAIE7b))) {
			goLihatDoa= new Intent(getApplicationContext(), DoaAntaraTiang2.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);
			
		 }else if(item.equalsIgnoreCase(getResources().getString(R.string.SDSAIE7c))) {
			goLihatDoa= new Intent(getApplicationContext(), DoaKetikaMenaikiBukitSafa.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);
			
		 }else if(item.equalsIgnoreCase(getResources().getString(R.string.SDSAIE7d))) {
			goLihatDoa= new Intent(getApplicationContext(), DoaMelambaiKaabah.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);

		 }else if(item.equalsIgnoreCase(getResources().getString(R.string.SDSAIE8a))) {
			goLihatDoa= new Intent(getApplicationContext(), DoaSaiePusingan5.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);
			
		 }else if(item.equalsIgnoreCase(getResources().getString(R.string.SDSAIE8b))) {
			goLihatDoa= new Intent(getApplicationContext(), DoaAntaraTiang2.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);
			
		 }else if(item.equalsIgnoreCase(getResources().getString(R.string.SDSAIE8c))) {
			goLihatDoa= new Intent(getApplicationContext(), DoaSelepasTiang2_5.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);
			
		 }else if(item.equalsIgnoreCase(getResources().getString(R.string.SDSAIE8d))) {
			goLihatDoa= new Intent(getApplicationContext(), DoaKetikaMenaikiBukitMarwah.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);
			
		 }else if(item.equalsIgnoreCase(getResources().getString(R.string.SDSAIE8e))) {
			goLihatDoa= new Intent(getApplicationContext(), DoaMelambaiKaabah.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);

		 }else if(item.equalsIgnoreCase(getResources().getString(R.string.SDSAIE9a))) {
			goLihatDoa= new Intent(getApplicationContext(), DoaSaiePusingan6.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);
			
		 }else if(item.equalsIgnoreCase(getResources().getString(R.string.SDSAIE9b))) {
			goLihatDoa= new Intent(getApplicationContext(), DoaAntaraTiang2.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);
			
		 }else if(item.equalsIgnoreCase(getResources().getString(R.string.SDSAIE9c))) {
			goLihatDoa= new Intent(getApplicationContext(), DoaKetikaMenaikiBukitSafa.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);
			
		 }else if(item.equalsIgnoreCase(getResources().getString(R.string.SDSAIE9d))) {
			goLihatDoa= new Intent(getApplicationContext(), DoaMelambaiKaabah.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);

		 }else if(item.equalsIgnoreCase(getResources().getString(R.string.SDSAIE10a))) {
			goLihatDoa= new Intent(getApplicationContext(), DoaSaiePusingan7.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);
			
		 }else if(item.equalsIgnoreCase(getResources().getString(R.string.SDSAIE10b))) {
			goLihatDoa= new Intent(getApplicationContext(), DoaAntaraTiang2.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);
			
		 }else if(item.equalsIgnoreCase(getResources().getString(R.string.SDSAIE10c))) {
			goLihatDoa= new Intent(getApplicationContext(), DoaSelepasTiang2_7.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);
			
		 }else if(item.equalsIgnoreCase(getResources().getString(R.string.SDSAIE10d))) {
			goLihatDoa= new Intent(getApplicationContext(), DoaKetikaMenaikiBukitMarwah.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);
			
		 }else if(item.equalsIgnoreCase(getResources().getString(R.string.SDSAIE10e))) {
			goLihatDoa= new Intent(getApplicationContext(), DoaMelambaiKaabah.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);
		 
		 }else if(item.equalsIgnoreCase(getResources().getString(R.string.SDSAIE11))) {
			// SDSAIE11 comes after the seven groups and opens DoaSelepasTamatSaie.
			goLihatDoa= new Intent(getApplicationContext(), DoaSelepasTamatSaie.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);

		//DOA TAHALLUL
		}else if(item.equalsIgnoreCase(getResources().getString(R.string.SDTAHALLUL1))) {
			// SDTAHALLUL1 opens DoaBercukur, the only tahallul prayer in the chain.
			goLihatDoa= new Intent(getApplicationContext(), DoaBercukur.class);
			bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
			startActivity(goLihatDoa);
			
				
																								   	   
										      
	    }else if(item.equalsIgnoreCase(getResources().getString(R.string.SD7))) {
	  		// SD7 is the last test in the chain. A text that gets past it unmatched leaves the
	  		// click with no effect.
	  		goLihatDoa= new Intent(getApplicationContext(), DoaKetikaMinumAirZam2.class);
	        bundle.putInt("accessCode", accessCode);
	      	goLihatDoa.putExtras(bundle);
	        startActivity(goLihatDoa);
        }
      }
    });
  }

 /**
  * Subclasses turn the delivered intent into the list contents here. It runs at the start of every
  * onNewIntent call, before the list view is touched, and it may use items, which onCreate fills
  * first. The returned adapter is installed unchanged by setAdapter.
  */
 abstract ListAdapter makeMeAnAdapter(Intent intent);

}
