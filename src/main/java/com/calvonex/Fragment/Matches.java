package com.calvonex.Fragment;

import com.calvonex.R;

/**
 * The shortlist (the liked profiles), as Like shows it, in the matches layout.
 */
public class Matches extends Like {
    public Matches() {
        layout = R.layout.matches;
    }
}
