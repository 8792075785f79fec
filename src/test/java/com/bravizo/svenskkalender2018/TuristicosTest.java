/*
 * Checks that a tourist page loads its photo through Glide. Usuario's loader serves the photo from
 * files in stubs/calendariosueciahu instead of the network and records every URL it is asked for.
 */
package com.bravizo.svenskkalender2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bravizo.svenskkalender2018.turisticos.SitioTuristico16;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TuristicosTest {

    @Test
    public void laPagina16MuestraLaFoto36() throws InterruptedException {
        MainActivity actividad = Usuario.abrir();
        Usuario.elegir(actividad, R.string.seccion_turisticos);
        // Index 15 is the sixteenth page.
        Usuario.pasarA(actividad, 15);
        assertTrue(Usuario.delante(actividad) instanceof SitioTuristico16);

        ImageView imagen = Usuario.delante(actividad).requireView().findViewById(R.id.imagen_sitio);
        // Glide decodes off the main thread, so this polls up to 500 times at 10 ms each, about 5
        // s. It idles the main looper on each pass so the decoded image reaches the ImageView.
        for (int i = 0; i < 500 && !(imagen.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(10);
            Usuario.esperar();
        }
        assertTrue(Usuario.URL_PEDIDAS.toString(),
                Usuario.URL_PEDIDAS.contains("https://storage.googleapis.com/calendariosueciahu/36.jpg"));
        Drawable foto = imagen.getDrawable();
        assertTrue(String.valueOf(foto), foto instanceof BitmapDrawable);
        Bitmap mostrada = ((BitmapDrawable) foto).getBitmap();
        Bitmap esperada = BitmapFactory.decodeFile("stubs/calendariosueciahu/36.jpg");
        Bitmap vecina = BitmapFactory.decodeFile("stubs/calendariosueciahu/37.jpg");
        // Matching 36.jpg's top-left pixel, and differing from 37.jpg's, shows which stub file was
        // actually decoded.
        assertEquals(esperada.getPixel(0, 0), mostrada.getPixel(0, 0));
        assertTrue(vecina.getPixel(0, 0) != mostrada.getPixel(0, 0));
    }
}
