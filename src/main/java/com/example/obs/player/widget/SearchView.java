/*
 * A search bar built by inflating a layout into this container, holding a text field, a clear
 * icon, a back icon and a search button. A text watcher shows or hides the clear icon as the user
 * types. The search button and the keyboard's search action both pass the field text to the
 * registered listener and hide the keyboard. Without a listener, a search only hides the keyboard.
 */
package com.example.obs.player.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.obs.player.R;

public class SearchView extends LinearLayout implements View.OnClickListener {
    private EditText etInput;
    private ImageView ivDelete;
    private ImageView btnBack;
    private Context mContext;
    private TextView mButtonSearch;
    /**
     * Null until setSearchViewListener is called, and each search checks it before calling it.
     */
    private SearchViewListener mListener;

    public void setSearchViewListener(SearchViewListener listener) {
        mListener = listener;
    }

    /**
     * The only constructor takes attributes, matching inflation from XML. Inflating into this view
     * must happen before initViews, because findViewById only finds the children the inflation
     * adds.
     */
    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Kept for the keyboard service lookup and for the back button, which casts it to
        // Activity.
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.search_layout, this);
        initViews();
    }

    private void initViews() {
        etInput = (EditText) findViewById(R.id.search_content);
        ivDelete = (ImageView) findViewById(R.id.close);
        btnBack = (ImageView) findViewById(R.id.back);
        mButtonSearch = (TextView) findViewById(R.id.button_search);
        ivDelete.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        mButtonSearch.setOnClickListener(this);
        etInput.addTextChangedListener(new EditChangedListener());
        etInput.setOnClickListener(this);
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a search, but returning true for every action
                // consumes all editor actions, so no other IME action gets default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    notifyStartSearching(etInput.getText().toString());
                }
                return true;
            }
        });
    }

    /**
     * The listener receives the current field text. The soft keyboard is hidden with
     * HIDE_NOT_ALWAYS even when no listener is set.
     */
    private void notifyStartSearching(String text) {
        if (mListener != null) {
            mListener.onSearch(etInput.getText().toString());
        }
        InputMethodManager imm = (InputMethodManager) 
                mContext.getSystemService(Context.INPUT_METHOD_SERVICE);

        imm.hideSoftInputFromWindow(etInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                ((Activity) mContext).finish();
                break;
            case R.id.close:
                // Setting empty text also fires onTextChanged, which hides the icon as well, so
                // the explicit hide repeats that effect.
                etInput.setText("");
                ivDelete.setVisibility(GONE);
                break;
            case R.id.button_search:
                notifyStartSearching(etInput.getText().toString());
                break;
        }
    }

    private class EditChangedListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Checks the whole text rather than the changed range, so the icon shows whenever the
            // field is non-empty, for example after typing "a", and hides once the field is
            // deleted back to empty.
            if (!"".equals(s.toString())) {
                ivDelete.setVisibility(VISIBLE);
            } else {
                ivDelete.setVisibility(GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {}
    }

    public interface SearchViewListener {
        void onSearch(String inputText);
    }
}
