package com.bravizo.svenskkalender2018;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Lo que hace una persona con la app: abrirla, elegir una sección en el menú, pasar de página,
 * tocar un día y leer el diálogo. Sin red: Glide lee las fotos de stubs/calendariosueciahu.
 */
final class Usuario {

    /** Las URL que Glide ha pedido, en orden. */
    static final List<String> URL_PEDIDAS = new CopyOnWriteArrayList<>();

    static MainActivity abrir() {
        return lanzar().get();
    }

    /** Abre la app y devuelve su controlador, con el que se puede recrear la actividad. */
    static ActivityController<MainActivity> lanzar() {
        URL_PEDIDAS.clear();
        Glide.tearDown();
        // Robolectric's default (legacy) graphics don't draw on a Canvas, so the crop that Glide
        // adds for the ImageView's scale type would give a blank bitmap: load the photo as decoded.
        Glide.init(RuntimeEnvironment.getApplication(), new GlideBuilder()
                .setDefaultRequestOptions(new RequestOptions().dontTransform()));
        Glide.get(RuntimeEnvironment.getApplication()).getRegistry()
                .replace(GlideUrl.class, InputStream.class, new Cubo());
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Abre el menú de opciones y elige el elemento con ese título. */
    static void elegir(MainActivity actividad, int titulo) {
        Menu menu = new RoboMenu(actividad);
        actividad.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getTitle().toString().equals(actividad.getString(titulo))) {
                actividad.onOptionsItemSelected(menu.getItem(i));
            }
        }
        esperar();
    }

    static void pasarA(MainActivity actividad, int pagina) {
        paginador(actividad).setCurrentItem(pagina);
        esperar();
    }

    static ViewPager paginador(MainActivity actividad) {
        return actividad.findViewById(R.id.paginador);
    }

    /** La página de delante: la única resumida. */
    static Fragment delante(MainActivity actividad) {
        Fragment resumida = null;
        for (Fragment f : actividad.getSupportFragmentManager().getFragments()) {
            if (f.isResumed()) {
                if (resumida != null) throw new AssertionError("more than one page resumed");
                resumida = f;
            }
        }
        return resumida;
    }

    /** Toca en la página de delante la celda que muestra ese día y devuelve el diálogo abierto. */
    static Dialog tocar(MainActivity actividad, int dia) {
        for (TextView celda : celdas(delante(actividad))) {
            if (celda.getText().toString().equals(String.valueOf(dia))) return tocar(celda);
        }
        throw new AssertionError("no marked day " + dia);
    }

    static Dialog tocar(TextView celda) {
        if (!celda.performClick()) throw new AssertionError("cell " + celda.getText() + " does nothing");
        esperar();
        return ShadowDialog.getLatestDialog();
    }

    /** Las celdas de los días marcados de una página. */
    static List<TextView> celdas(Fragment pagina) {
        List<TextView> celdas = new ArrayList<>();
        ViewGroup raiz = (ViewGroup) pagina.requireView();
        for (int i = 0; i < raiz.getChildCount(); i++) {
            View v = raiz.getChildAt(i);
            if (v instanceof TextView && v.hasOnClickListeners()) celdas.add((TextView) v);
        }
        return celdas;
    }

    /**
     * Toca la celda de ese día y comprueba que su diálogo nombra el día en inglés y en sueco y que
     * la celda está en la columna de su día de la semana, dentro del ancho de su página.
     */
    static Dialog tocarDia(TextView celda, LocalDate dia) {
        Dialog dialogo = tocar(celda);
        String fecha = dia.format(DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.ENGLISH));
        String sueco = dia.format(DateTimeFormatter.ofPattern("d MMMM yyyy", new Locale("sv")));
        if (!texto(dialogo, R.id.texto_fecha).equals(fecha + " / " + sueco)) {
            throw new AssertionError(fecha + " shows " + texto(dialogo, R.id.texto_fecha));
        }
        int columna = ((ViewGroup.MarginLayoutParams) celda.getLayoutParams()).leftMargin
                / celda.getLayoutParams().width;
        if (columna != dia.getDayOfWeek().getValue() - 1) {
            throw new AssertionError(fecha + " stands in column " + columna);
        }
        View pagina = (View) celda.getParent();
        int borde = pagina.getWidth() - pagina.getPaddingRight();
        if (celda.getRight() > borde) {
            throw new AssertionError(fecha + " ends at " + celda.getRight() + ", past " + borde);
        }
        return dialogo;
    }

    static LocalDate dia(TextView celda, int mes) {
        return LocalDate.of(2024, mes, Integer.parseInt(celda.getText().toString()));
    }

    static TextView vista(Dialog dialogo, int id) {
        return dialogo.findViewById(id);
    }

    static String texto(Dialog dialogo, int id) {
        return vista(dialogo, id).getText().toString();
    }

    static void esperar() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Responde cada URL con el fichero del mismo nombre en stubs/calendariosueciahu. */
    private static final class Cubo implements ModelLoaderFactory<GlideUrl, InputStream> {
        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory fabrica) {
            return new ModelLoader<GlideUrl, InputStream>() {
                @Override
                public LoadData<InputStream> buildLoadData(@NonNull GlideUrl url, int ancho, int alto,
                        @NonNull Options opciones) {
                    return new LoadData<>(new ObjectKey(url), new Fichero(url.toStringUrl()));
                }

                @Override
                public boolean handles(@NonNull GlideUrl url) {
                    return true;
                }
            };
        }

        @Override
        public void teardown() {
        }
    }

    private static final class Fichero implements DataFetcher<InputStream> {
        private final String url;
        private InputStream flujo;

        Fichero(String url) {
            this.url = url;
        }

        @Override
        public void loadData(@NonNull Priority prioridad,
                @NonNull DataCallback<? super InputStream> callback) {
            URL_PEDIDAS.add(url);
            try {
                flujo = new FileInputStream(
                        new File("stubs/calendariosueciahu", url.substring(url.lastIndexOf('/') + 1)));
                callback.onDataReady(flujo);
            } catch (IOException e) {
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
            try {
                if (flujo != null) flujo.close();
            } catch (IOException ignorada) {
            }
        }

        @Override
        public void cancel() {
        }

        @NonNull
        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            return DataSource.REMOTE;
        }
    }
}
