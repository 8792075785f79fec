/*
 * Drives the holidays section the way a user would, through Usuario: open the app, page to a
 * month, tap a marked day cell and read the dialog that opens. The first test checks chosen days
 * of January and March against string and color resources. The second walks all twelve pages and
 * checks every clickable cell against its own dialog while counting them. Both tests rely on page
 * index mes - 1 holding month mes of 2024, since Usuario.dia builds each date from that month and
 * the cell's text.
 */
package com.bravizo.svenskkalender2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class FestivosTest {

    @Test
    public void tocarUnDiaMuestraSuFechaTitulosYColores() {
        MainActivity actividad = Usuario.abrir();
        int festivo = actividad.getColor(R.color.colorFestivo);
        int especial = actividad.getColor(R.color.colorEspecial);

        // tocar looks for the clickable cell whose text is exactly "1" on the resumed page and
        // fails with an AssertionError if there is none.
        Dialog dialogo = Usuario.tocar(actividad, 1);
        assertEquals("January 1, 2024 / 1 januari 2024", Usuario.texto(dialogo, R.id.texto_fecha));
        assertEquals(actividad.getString(R.string.titulo_enero_1_1), Usuario.texto(dialogo, R.id.texto_titulo1));
        assertEquals(actividad.getString(R.string.descripcion_enero_1_1),
                Usuario.texto(dialogo, R.id.texto_descripcion1));
        // Colors are compared as resolved ints: the first January title uses colorFestivo, and the
        // day 13 title below uses colorEspecial.
        assertEquals(festivo, Usuario.vista(dialogo, R.id.texto_titulo1).getCurrentTextColor());

        dialogo = Usuario.tocar(actividad, 13);
        assertEquals(actividad.getString(R.string.titulo_enero_4_1), Usuario.texto(dialogo, R.id.texto_titulo1));
        assertEquals(especial, Usuario.vista(dialogo, R.id.texto_titulo1).getCurrentTextColor());

        // Page index 2 is March, and the title asserted is the month name that the page sets once
        // it becomes the resumed one.
        Usuario.pasarA(actividad, 2);
        assertEquals(actividad.getString(R.string.mes_marzo), actividad.getTitle().toString());
        dialogo = Usuario.tocar(actividad, 31);
        assertEquals(actividad.getString(R.string.titulo_abril_5_1), Usuario.texto(dialogo, R.id.texto_titulo1));
        assertEquals(festivo, Usuario.vista(dialogo, R.id.texto_titulo1).getCurrentTextColor());
        // Day 31 carries two titles. The first is colored as a holiday and the second as a special
        // day.
        assertEquals(actividad.getString(R.string.titulo_marzo_10_1), Usuario.texto(dialogo, R.id.texto_titulo2));
        assertEquals(especial, Usuario.vista(dialogo, R.id.texto_titulo2).getCurrentTextColor());

        dialogo = Usuario.tocar(actividad, 30);
        // A one-title day leaves the second title and description as empty text. If those views
        // were missing, texto would throw a NullPointerException.
        assertEquals("", Usuario.texto(dialogo, R.id.texto_titulo2));
        assertEquals("", Usuario.texto(dialogo, R.id.texto_descripcion2));
    }

    /**
     * Every marked cell of every month: it shows the day its dialog names, stands in that day's
     * weekday column, and its background tells the kind of day that the dialog's titles give.
     */
    @Test
    public void cadaCeldaMarcadaCuadraConSuDialogo() {
        MainActivity actividad = Usuario.abrir();
        int festivo = actividad.getColor(R.color.colorFestivo);
        int especial = actividad.getColor(R.color.colorEspecial);
        // Counts every clickable cell across the year. The final assertion pins the total at 106,
        // so marking or unmarking any day breaks this test.
        int marcados = 0;
        for (int mes = 1; mes <= 12; mes++) {
            Usuario.pasarA(actividad, mes - 1);
            // tocarDia also checks the dialog's English and Swedish date, the weekday column
            // (leftMargin divided by width), and that the cell ends inside the page's right
            // padding.
            for (TextView celda : Usuario.celdas(Usuario.delante(actividad))) {
                LocalDate dia = Usuario.dia(celda, mes);
                Dialog dialogo = Usuario.tocarDia(celda, dia);
                String fecha = dia.toString();
                assertTrue(fecha, Usuario.texto(dialogo, R.id.texto_titulo1).length() > 0);
                assertTrue(fecha, Usuario.texto(dialogo, R.id.texto_descripcion1).length() > 0);

                // A cell whose background is not a GradientDrawable would fail here with a
                // ClassCastException.
                int fondo = ((GradientDrawable) celda.getBackground()).getColor().getDefaultColor();
                int color1 = Usuario.vista(dialogo, R.id.texto_titulo1).getCurrentTextColor();
                // A cell filled with one of the two kind colors must have its first title in that
                // same color. Any other fill is treated as a day of both kinds.
                if (fondo == festivo || fondo == especial) {
                    assertEquals(fecha, fondo, color1);
                } else {
                    // fecha_doble: a public holiday that is also another kind of day
                    assertEquals(fecha, festivo, color1);
                    assertTrue(fecha, Usuario.texto(dialogo, R.id.texto_titulo2).length() > 0);
                    assertEquals(fecha, especial, Usuario.vista(dialogo, R.id.texto_titulo2).getCurrentTextColor());
                }
                marcados++;
            }
        }
        assertEquals(106, marcados);
    }
}
