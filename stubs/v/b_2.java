package v;

import androidx.compose.foundation.layout.Arrangement;

/** Stands in for Arrangement.Vertical: gives the real arrangement. */
public interface b_2 {
    Arrangement.Vertical vertical();
}
