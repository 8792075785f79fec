package com.bravizo.svenskkalender2018.lunar;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bravizo.svenskkalender2018.R;

/**
 * Shows the May lunar phases. May holds five marked dates with the last quarter twice (May 1 and
 * May 30), which is why there is a fifth cell field.
 */
public class MayoLunar extends Fragment {

    /**
     * These keep the date, phase name and text of the last tapped cell. Each handler sets all
     * three before MostrarDetalles reads them.
     */
    private String diaDelMes, tituloFase, descripcionFase;

    private TextView fecha, fecha1, fecha2, fecha3, fecha4, fecha5;
    private TextView titulo;
    private TextView descripcion;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Cells in mayo_lunar are named by grid position, and in May the day is the position minus
        // 2. For example, textPos3 is May 1 and textPos32 is May 30.
        View vista = inflater.inflate(R.layout.mayo_lunar, container, false);

        //Identificamos los txtViews del Layout
        fecha1 = vista.findViewById(R.id.textPos3);
        fecha2 = vista.findViewById(R.id.textPos10);
        fecha3 = vista.findViewById(R.id.textPos17);
        fecha4 = vista.findViewById(R.id.textPos25);
        fecha5 = vista.findViewById(R.id.textPos32);

        //Le decimos que hacer cuando se toque la fecha 1
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Cargamos los datos
                diaDelMes = "May 1, 2024 / 1 maj 2024";
                // The hand-typed date must match the bound cell. Phase name and text come from
                // resources and are localized.
                tituloFase = getString(R.string.luna_menguante_last_quarter);
                descripcionFase = getString(R.string.texto_luna_menguante_last);

                //Mostramos los datos y abrimos la ventana emergente
                MostrarDetalles(v);
            }
        });

        //Le decimos que hacer cuando se toque la fecha 2
        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Cargamos los datos
                diaDelMes = "May 8, 2024 / 8 maj 2024";
                tituloFase = getString(R.string.luna_nueva);
                descripcionFase = getString(R.string.texto_luna_nueva);

                //Mostramos los datos y abrimos la ventana emergente
                MostrarDetalles(v);
            }
        });

        //Le decimos que hacer cuando se toque la fecha 3
        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Cargamos los datos
                diaDelMes = "May 15, 2024 / 15 maj 2024";
                tituloFase = getString(R.string.luna_creciente_first_quarter);
                descripcionFase = getString(R.string.texto_luna_creciente_first);

                //Mostramos los datos y abrimos la ventana emergente
                MostrarDetalles(v);
            }
        });

        //Le decimos que hacer cuando se toque la fecha 4
        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Cargamos los datos
                diaDelMes = "May 23, 2024 / 23 maj 2024";
                tituloFase = getString(R.string.luna_llena);
                descripcionFase = getString(R.string.texto_luna_llena);

                //Mostramos los datos y abrimos la ventana emergente
                MostrarDetalles(v);
            }
        });

        //Le decimos que hacer cuando se toque la fecha 5
        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Cargamos los datos
                diaDelMes = "May 30, 2024 / 30 maj 2024";
                // This second last quarter of the month reuses the same resources as the first.
                tituloFase = getString(R.string.luna_menguante_last_quarter);
                descripcionFase = getString(R.string.texto_luna_menguante_last);

                //Mostramos los datos y abrimos la ventana emergente
                MostrarDetalles(v);
            }
        });


        return vista;

    }

    /**
     * Builds a new dialog for every tap. The view fields point only at the latest dialog's views.
     */
    public void MostrarDetalles(View v) {

        //Inicializamos la ventana emergente sin titulo
        final Dialog dialog = new Dialog(getContext());
        // This must come before setContentView, because feature requests fail once the window has
        // content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fechas);

        //Identificamos las diferentes TextViews del layout de fechas
        fecha = dialog.findViewById(R.id.texto_fecha);
        // These only find the views after the detalle_fechas layout has been set.
        titulo = dialog.findViewById(R.id.texto_titulo);
        descripcion = dialog.findViewById(R.id.texto_descripcion);

        //Cargamos los datos en las diferentes TextViews
        fecha.setText(diaDelMes);
        titulo.setText(tituloFase);
        descripcion.setText(descripcionFase);

        //Ponemos el fondo transparente y mostramos la ventana
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Because the window background is transparent, the layout is shown without the default
        // dialog frame.
        dialog.show();

    }


    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume so the activity title shows May again when this page returns.
        getActivity().setTitle(R.string.mes_mayo);
    }

}
