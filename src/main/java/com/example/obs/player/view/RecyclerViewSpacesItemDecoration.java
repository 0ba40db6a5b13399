/*
 * Gives every RecyclerView item the same pixel inset on all four sides. Adjacent items therefore
 * end up 2×space apart.
 */
package com.example.obs.player.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** An even gap of 4dp around every item of a list or grid. */
public class RecyclerViewSpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public RecyclerViewSpacesItemDecoration(Context context) {
        // dp to px, rounded: at density 2.75 the gap is 11 px.
        space = Math.round(4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(space, space, space, space);
    }
}
