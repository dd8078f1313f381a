/*
 * Seventh-round version of DoaSaiePusingan3: two images and clips set in the instance initialiser
 * before onCreate reads them, plus this round's title and back target.
 */
package com.alsavo.hajiumrah.himpunandoa.saie;

import android.view.View;

import com.alsavo.hajiumrah.R;

/**
 * Screen that shows the seventh-round Saie prayers: DoaSaiePusingan3 with this round's images,
 * clips, title and saie page.
 */
public class DoaSaiePusingan7 extends DoaSaiePusingan3 {

	{
		ListImage = new Integer[] {
				R.drawable.doa_saie_ketujuh_1,
				R.drawable.doa_saie_ketujuh_2,
		};

		ListAudio = new int[] {
				R.raw.doa_saie_ketujuh_1,
				R.raw.doa_saie_ketujuh_2,
		};
	}

	@Override
	String roundTitle() {
		return "Doa Saie Pusingan Ketujuh";
	}

	@Override
	void backToRound(View v, int accessNum) {
		onClickKetujuhSaie(v, accessNum);
	}
}
