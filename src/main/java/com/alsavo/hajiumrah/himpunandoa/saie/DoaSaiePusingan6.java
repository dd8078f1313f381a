/*
 * Replaces DoaSaiePusingan3's arrays with seven sixth-round images and clips and overrides the
 * title and the round page for back; playback is inherited. The instance initialiser runs after
 * the parent's field initialisers and before onCreate, so the parent builds its list from these
 * arrays.
 */
package com.alsavo.hajiumrah.himpunandoa.saie;

import android.view.View;

import com.alsavo.hajiumrah.R;

/**
 * Screen that shows the sixth-round Saie prayers: DoaSaiePusingan3 with this round's images,
 * clips, title and saie page.
 */
public class DoaSaiePusingan6 extends DoaSaiePusingan3 {

	{
		// Both arrays must hold seven entries in the same order.
		ListImage = new Integer[] {
				R.drawable.doa_saie_keenam_1,
				R.drawable.doa_saie_keenam_2,
				R.drawable.doa_saie_keenam_3,
				R.drawable.doa_saie_keenam_4,
				R.drawable.doa_saie_keenam_5,
				R.drawable.doa_saie_keenam_6,
				R.drawable.doa_saie_keenam_7,
		};

		ListAudio = new int[] {
				R.raw.doa_saie_keenam_1,
				R.raw.doa_saie_keenam_2,
				R.raw.doa_saie_keenam_3,
				R.raw.doa_saie_keenam_4,
				R.raw.doa_saie_keenam_5,
				R.raw.doa_saie_keenam_6,
				R.raw.doa_saie_keenam_7,
		};
	}

	@Override
	String roundTitle() {
		return "Doa Saie Pusingan Keenam";
	}

	@Override
	void backToRound(View v, int accessNum) {
		onClickKeenamSaie(v, accessNum);
	}
}
