package unnamed;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Base of the project's pages: an optional toolbar from the layout, the home-as-up arrow (on that
 * toolbar, else on the theme's action bar) that goes back, and the page name.
 */
public class BaseActivity extends AppCompatActivity {
    protected Toolbar mToolBar;

    /**
     * Looks up the layout's toolbar_top_view, if any.
     */
    public void initToolbar() {
        if (mToolBar == null) {
            mToolBar = findViewById(R.id.toolbar_top_view);
        }
    }

    public void setToolBarColor(int color) {
        if (mToolBar != null) {
            mToolBar.setBackgroundColor(color);
        }
    }

    public void setDisplayHomeAsUpEnabled() {
        if (mToolBar != null) {
            mToolBar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
            mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            return;
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public String getPageName() {
        return getClass().getSimpleName();
    }
}
