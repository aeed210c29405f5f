package v;

import androidx.compose.foundation.layout.Arrangement;

/** Stands in for Arrangement.Horizontal: gives the real arrangement. */
public interface d_2 {
    Arrangement.Horizontal horizontal();
}
