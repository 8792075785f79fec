/*
 * Checks navigation in MainActivity: which page class is resumed, the title each page or section
 * leaves, the adapter's page count per section, and that section and page survive recreation.
 * Pages are identified by class through Usuario.delante, which fails if more than one fragment is
 * resumed at once.
 */
package com.bravizo.svenskkalender2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravizo.svenskkalender2018.festivos.EneroFestivos;
import com.bravizo.svenskkalender2018.festivos.FebreroFestivos;
import com.bravizo.svenskkalender2018.lunar.AbrilLunar;
import com.bravizo.svenskkalender2018.lunar.EneroLunar;
import com.bravizo.svenskkalender2018.lunar.JunioLunar;
import com.bravizo.svenskkalender2018.turisticos.SitioTuristico1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void abreEnEneroPasaDePaginaYCambiaDeSeccion() {
        MainActivity actividad = Usuario.abrir();
        assertTrue(Usuario.delante(actividad) instanceof EneroFestivos);
        assertEquals(actividad.getString(R.string.mes_enero), actividad.getTitle().toString());
        assertEquals(12, Usuario.paginador(actividad).getAdapter().getCount());

        Usuario.pasarA(actividad, 1);
        assertTrue(Usuario.delante(actividad) instanceof FebreroFestivos);
        assertEquals(actividad.getString(R.string.mes_febrero), actividad.getTitle().toString());

        // Choosing a section installs a new adapter, so the pager starts again at the first page
        // even though February was showing.
        Usuario.elegir(actividad, R.string.seccion_lunar);
        assertTrue(Usuario.delante(actividad) instanceof EneroLunar);
        assertEquals(actividad.getString(R.string.mes_enero), actividad.getTitle().toString());
        assertEquals(12, Usuario.paginador(actividad).getAdapter().getCount());

        // Tourist pages do not set a title, so the section title set by MostrarSeccion remains.
        Usuario.elegir(actividad, R.string.seccion_turisticos);
        assertTrue(Usuario.delante(actividad) instanceof SitioTuristico1);
        assertEquals(20, Usuario.paginador(actividad).getAdapter().getCount());
        assertEquals(actividad.getString(R.string.seccion_turisticos), actividad.getTitle().toString());
    }

    @Test
    public void volverAUnMesDevuelveSuNombre() {
        MainActivity actividad = Usuario.abrir();
        // Going to February and back resumes January a second time. The assertion shows its title
        // is set again on every resume, not only when the page is first created.
        Usuario.pasarA(actividad, 1);
        Usuario.pasarA(actividad, 0);
        assertTrue(Usuario.delante(actividad) instanceof EneroFestivos);
        assertEquals(actividad.getString(R.string.mes_enero), actividad.getTitle().toString());
    }

    /** Al girar la pantalla la actividad se recrea: sigue en la sección y la página que tenía. */
    @Test
    public void alRecrearseSigueEnSuSeccion() {
        // lanzar is used instead of abrir because it keeps the controller, which recreate needs.
        ActivityController<MainActivity> controlador = Usuario.lanzar();
        Usuario.elegir(controlador.get(), R.string.seccion_lunar);
        Usuario.pasarA(controlador.get(), 3);
        // recreate saves the instance state and rebuilds the activity. onCreate reads the saved
        // section title and picks LUNAR again, and the pager itself restores page 3.
        MainActivity actividad = controlador.recreate().get();
        Usuario.esperar();
        assertTrue(Usuario.delante(actividad) instanceof AbrilLunar);
        // Paging after recreation checks that the restored adapter really holds the lunar pages,
        // not just the single restored fragment.
        Usuario.pasarA(actividad, 5);
        assertTrue(Usuario.delante(actividad) instanceof JunioLunar);
    }
}
