/*
 * Shows a full-screen, swipeable pager over a media list that arrives as JSON in the "media_image"
 * extra, opening at "clickedIndex". Each Media becomes its own MediaFragment. When the page
 * changes, neighbouring fragments get onPause. Any exception during parsing or setup is caught and
 * logged, which leaves the pager without an adapter.
 */
package vn.renlerio.centeronline.teacher.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pr.swalert.toast.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.adapter.ViewPageAlbumAdapter;
import vn.renlerio.centeronline.teacher.fragment.MediaFragment;
import vn.renlerio.centeronline.teacher.models.Media;

public class AlbumSlideShowActivity extends AppCompatActivity {
	/**
	 * Tracks the current page; it starts at the clicked index and is updated on each page
	 * selection.
	 */
	public int selectedPosition = 0;
	private List<Media> medias;
	private ViewPager viewPager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The status bar colour is set to black before super.onCreate.
		int black = ContextCompat.getColor(this, R.color.black);
		getWindow().setStatusBarColor(black);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_album_slide_show);
		viewPager = findViewById(R.id.viewpager);
		View img_close = findViewById(R.id.img_close);
		img_close.setOnClickListener(v -> onBackPressed());
		try {
			Type listType = new TypeToken<List<Media>>() {
			}.getType();
			if (getIntent() != null && getIntent().getExtras() != null) {
				selectedPosition = getIntent().getExtras().getInt("clickedIndex");
				String stringMedia = getIntent().getStringExtra("media_image");
				// The TypeToken gives Gson the generic List<Media> type. A missing extra makes
				// Gson return null, and the loop below then throws, which lands in the catch.
				medias = new Gson().fromJson(stringMedia, listType);
				List<Fragment> fragmentList = new ArrayList<>();
				for (Media m : medias) {
					MediaFragment mediaFragment = new MediaFragment();
					mediaFragment.setMedia(m);
					fragmentList.add(mediaFragment);
				}
				final ViewPageAlbumAdapter adapter = new ViewPageAlbumAdapter(fragmentList, getSupportFragmentManager());
				viewPager.setAdapter(adapter);
				viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
					@Override
					public void onPageScrolled(int i, float v, int i1) {

					}

					@Override
					public void onPageSelected(int position) {
						AlbumSlideShowActivity.this.selectedPosition = position;
						if (position > 0) {
							adapter.getItem(position - 1).onPause();
							if (position < medias.size() - 1) {
								adapter.getItem(position + 1).onPause();
							}
						}
					}

					@Override
					public void onPageScrollStateChanged(int i) {

					}
				});
				// Jumps to the clicked item with a smooth scroll.
				setCurrentItem(selectedPosition);

			}
		} catch (Exception e) {
			ToastUtils.logException(e);
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	private void setCurrentItem(int position) {
		viewPager.setCurrentItem(position, true);
	}

}
