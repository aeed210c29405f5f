/*
 * Draws the surface that holds the three filter sections. It takes its shape from the value read
 * through composer.k(O0_2.a) and uses d0.o_2.b as the background. Its content is a
 * FilterSectionsContent built from the eight stored inputs. When changed & 3 equals 2 and
 * composer.D() returns true, nothing is built and composer.Q() runs instead.
 */
package app.camera.controls;

import J.N0;
import J.O0_2;
import J.o1_2;

import L.Q0_2;
import L.V_2;

import java.util.ArrayList;

import app.color.FilmPreset;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilterScaffoldContent
        implements Function2
{
    public final X.o_2 modifier;
    public final ArrayList items;
    public final FilmPreset selectedPreset;
    public final Q0_2 billingState;
    public final Function1 onSelect;
    public final V_2 visibleState;
    public final Function0 state;
    public final ArrayList artisticPresets;
    public final ArrayList presetItems;

    public FilterScaffoldContent(X.o_2 modifier, ArrayList items, FilmPreset selectedPreset, V_2 billingState, Function1 onSelect, V_2 visibleState, Function0 state, ArrayList artisticPresets, ArrayList presetItems)
    {
        this.modifier = modifier;
        this.items = items;
        this.selectedPreset = selectedPreset;
        this.billingState = billingState;
        this.onSelect = onSelect;
        this.visibleState = visibleState;
        this.state = state;
        this.artisticPresets = artisticPresets;
        this.presetItems = presetItems;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject)
    {
        L.o_2 composer = (L.o_2) composerObject;
        if (((((Number) changedObject).intValue() & 3) == 2) && composer.D()) {
            composer.Q();
        } else {
            // The value read here must be an N0, or the cast throws; its field a supplies the
            // shape.
            B.d_2 shape = ((N0) composer.k(O0_2.a)).a;
            long background = d0.o_2.b;
            // A new FilterSectionsContent is built on each drawing pass, so it sees the current
            // field values. Fields go over by constructor position, which puts billingState in the
            // field named items.
            T.a_2 content = T.f_2.b(composer, 111869771, new FilterSectionsContent(this.items, this.selectedPreset, this.billingState, this.onSelect, this.visibleState, this.state, this.artisticPresets, this.presetItems));
            o1_2.a(this.modifier, shape, background, 0L, 3, 0.0F, null, content, composer, 12607872, 104);
        }

        return Unit.INSTANCE;
    }
}
