package com.bravizo.svenskkalender2018;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bravizo.svenskkalender2018.festivos.*;
import com.bravizo.svenskkalender2018.lunar.*;
import com.bravizo.svenskkalender2018.turisticos.*;

/**
 * Pantalla principal. Muestra una sección del calendario como páginas que se deslizan: los
 * festivos (12 meses), las fases lunares (12 meses) o los sitios turísticos (20 fotos). El menú
 * cambia de sección, y la sección elegida se guarda para volver a ella si la actividad se recrea
 * (al girar la pantalla). Solo la página de delante está resumida, y cada mes pone su nombre como
 * título en onResume.
 */
public class MainActivity extends FragmentActivity {

    // Páginas de cada sección, en orden
    private static final Class<?>[] FESTIVOS = {
            EneroFestivos.class, FebreroFestivos.class, MarzoFestivos.class, AbrilFestivos.class,
            MayoFestivos.class, JunioFestivos.class, JulioFestivos.class, AgostoFestivos.class,
            SeptiembreFestivos.class, OctubreFestivos.class, NoviembreFestivos.class,
            DiciembreFestivos.class
    };
    private static final Class<?>[] LUNAR = {
            EneroLunar.class, FebreroLunar.class, MarzoLunar.class, AbrilLunar.class,
            MayoLunar.class, JunioLunar.class, JulioLunar.class, AgostoLunar.class,
            SeptiembreLunar.class, OctubreLunar.class, NoviembreLunar.class, DiciembreLunar.class
    };
    private static final Class<?>[] TURISTICOS = {
            SitioTuristico1.class, SitioTuristico2.class, SitioTuristico3.class,
            SitioTuristico4.class, SitioTuristico5.class, SitioTuristico6.class,
            SitioTuristico7.class, SitioTuristico8.class, SitioTuristico9.class,
            SitioTuristico10.class, SitioTuristico11.class, SitioTuristico12.class,
            SitioTuristico13.class, SitioTuristico14.class, SitioTuristico15.class,
            SitioTuristico16.class, SitioTuristico17.class, SitioTuristico18.class,
            SitioTuristico19.class, SitioTuristico20.class
    };

    private ViewPager paginador;
    // Título de la sección que se muestra; la identifica en el estado guardado
    private int seccion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        paginador = findViewById(R.id.paginador);
        int titulo = savedInstanceState == null ? R.string.seccion_festivos
                : savedInstanceState.getInt("seccion");
        MostrarSeccion(titulo, titulo == R.string.seccion_lunar ? LUNAR
                : titulo == R.string.seccion_turisticos ? TURISTICOS : FESTIVOS);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("seccion", seccion);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.secciones, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.seccion_festivos) {
            MostrarSeccion(R.string.seccion_festivos, FESTIVOS);
        } else if (id == R.id.seccion_lunar) {
            MostrarSeccion(R.string.seccion_lunar, LUNAR);
        } else if (id == R.id.seccion_turisticos) {
            MostrarSeccion(R.string.seccion_turisticos, TURISTICOS);
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    // Método para mostrar una sección desde su primera página (si la actividad se recrea, el
    // paginador vuelve luego a la página guardada). Las páginas de los meses cambian luego el
    // título por el nombre de su mes.
    private void MostrarSeccion(int titulo, final Class<?>[] paginas) {
        seccion = titulo;
        setTitle(titulo);
        paginador.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return paginas.length;
            }

            @Override
            public Fragment getItem(int position) {
                return getSupportFragmentManager().getFragmentFactory()
                        .instantiate(getClassLoader(), paginas[position].getName());
            }
        });
    }
}
