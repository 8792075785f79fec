/*
 * Drives the lunar section: it switches section through the options menu, then taps phase cells
 * and reads the dialog's date, name and text. The first test checks two known phases, one found by
 * day number and one by cell position. The second walks the twelve months in order and carries the
 * previous phase and date across month boundaries, so the cycle check spans the whole year.
 */
package com.bravizo.svenskkalender2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LunarTest {

    @Test
    public void tocarUnaFaseMuestraSuFechaNombreYTexto() {
        MainActivity actividad = Usuario.abrir();
        // elegir matches the menu item by its title string, then idles the main looper so the new
        // adapter's first page is resumed.
        Usuario.elegir(actividad, R.string.seccion_lunar);

        Dialog dialogo = Usuario.tocar(actividad, 25);
        assertEquals("January 25, 2024 / 25 januari 2024", Usuario.texto(dialogo, R.id.texto_fecha));
        assertEquals(actividad.getString(R.string.luna_llena), Usuario.texto(dialogo, R.id.texto_titulo));
        assertEquals(actividad.getString(R.string.texto_luna_llena), Usuario.texto(dialogo, R.id.texto_descripcion));

        Usuario.pasarA(actividad, 4);
        assertEquals(actividad.getString(R.string.mes_mayo), actividad.getTitle().toString());
        // Index 4 is the fifth clickable cell in the page's child order, which here is the May 30
        // cell.
        TextView quinto = Usuario.celdas(Usuario.delante(actividad)).get(4);
        dialogo = Usuario.tocar(quinto);
        assertEquals("May 30, 2024 / 30 maj 2024", Usuario.texto(dialogo, R.id.texto_fecha));
        assertEquals(actividad.getString(R.string.luna_menguante_last_quarter),
                Usuario.texto(dialogo, R.id.texto_titulo));
    }

    /**
     * Across the year, every marked cell shows the day its dialog names in that day's weekday
     * column, and the phases follow one another in the lunar cycle, six to nine days apart.
     */
    @Test
    public void lasFasesSeSucedenEnOrdenYCuadranConSusCeldas() {
        MainActivity actividad = Usuario.abrir();
        Usuario.elegir(actividad, R.string.seccion_lunar);
        List<String> ciclo = Arrays.asList(actividad.getString(R.string.luna_nueva),
                actividad.getString(R.string.luna_creciente_first_quarter),
                actividad.getString(R.string.luna_llena),
                actividad.getString(R.string.luna_menguante_last_quarter));
        // A null anterior means no phase has been seen yet, so January's first cell skips the
        // order and spacing checks.
        LocalDate anterior = null;
        int faseAnterior = -1;
        int fases = 0;
        for (int mes = 1; mes <= 12; mes++) {
            Usuario.pasarA(actividad, mes - 1);
            for (TextView celda : Usuario.celdas(Usuario.delante(actividad))) {
                LocalDate dia = Usuario.dia(celda, mes);
                Dialog dialogo = Usuario.tocarDia(celda, dia);
                String fecha = dia.toString();

                // indexOf gives -1 for any title outside ciclo, and the next assertion rejects
                // that.
                int fase = ciclo.indexOf(Usuario.texto(dialogo, R.id.texto_titulo));
                assertTrue(fecha, fase >= 0);
                if (anterior != null) {
                    // Each phase must be the next one in ciclo, wrapping around: after last
                    // quarter (3) comes (3 + 1) % 4 = 0, new moon.
                    assertEquals(fecha, (faseAnterior + 1) % 4, fase);
                    // Counts whole days between the two dates, so for example March 3 to March 10
                    // gives 7, which is inside the 6 to 9 range.
                    long dias = ChronoUnit.DAYS.between(anterior, dia);
                    assertTrue(fecha, dias >= 6 && dias <= 9);
                }
                anterior = dia;
                faseAnterior = fase;
                fases++;
            }
        }
        assertEquals(50, fases);
    }
}
