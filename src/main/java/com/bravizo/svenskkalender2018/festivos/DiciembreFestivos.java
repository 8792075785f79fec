package com.bravizo.svenskkalender2018.festivos;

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
 * Fragment for December in the holidays section: it marks the highlighted days in the month grid
 * and shows a detail dialog when one of them is tapped.
 */
public class DiciembreFestivos extends Fragment {

    // Declaración de variables
    private TextView fecha, titulo1, descripcion1, titulo2, descripcion2, titulo3, descripcion3, fecha1,
            fecha2, fecha3, fecha4, fecha5, fecha6, fecha7, fecha8, fecha9, fecha10,
            fecha11, fecha12, fecha13, fecha14, fecha15;
    /**
     * These fields pass data from the tapped day to ActualizarFecha. Every handler overwrites them
     * just before the call, so the dialog shows whichever day was tapped last.
     */
    private String DiaDelMes, TituloFecha1, TituloFecha2, TituloFecha3, DescripcionFecha1,
            DescripcionFecha2, DescripcionFecha3;
    /**
     * colorFecha3 is never assigned in this class, so it stays 0, the same value as a fully
     * transparent colour.
     */
    private int colorFecha1, colorFecha2, colorFecha3;

    /**
     * Inflates the month layout, styles the fifteen highlighted days and gives each one a click
     * handler. The cell ids must exist in R.layout.diciembre_festivos, or findViewById returns
     * null and the next call on that cell throws.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Traer el layout .xml que se utilizará para mostrar los días del mes
        View view = inflater.inflate(R.layout.diciembre_festivos, container, false);

        // Cell ids are grid positions, not day numbers. In every pairing here the position is the
        // day plus 6. For example, textPos7 is December 1, textPos12 is December 6 and textPos37
        // is December 31. If the grid layout changes, all fifteen lookups and their date strings
        // must move together.
        fecha1 = view.findViewById(R.id.textPos7);
        fecha2 = view.findViewById(R.id.textPos12);
        fecha3 = view.findViewById(R.id.textPos14);
        fecha4 = view.findViewById(R.id.textPos15);
        fecha5 = view.findViewById(R.id.textPos16);
        fecha6 = view.findViewById(R.id.textPos19);
        fecha7 = view.findViewById(R.id.textPos21);
        fecha8 = view.findViewById(R.id.textPos27);
        fecha9 = view.findViewById(R.id.textPos28);
        fecha10 = view.findViewById(R.id.textPos29);
        fecha11 = view.findViewById(R.id.textPos30);
        fecha12 = view.findViewById(R.id.textPos31);
        fecha13 = view.findViewById(R.id.textPos32);
        fecha14 = view.findViewById(R.id.textPos34);
        fecha15 = view.findViewById(R.id.textPos37);

        // Fondo y color del texto de las fechas destacadas
        fecha1.setBackgroundResource(R.drawable.fecha_especial);
        // Every highlighted cell gets white text so it stays readable on the highlight drawables.
        fecha1.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha2.setBackgroundResource(R.drawable.fecha_especial);
        fecha2.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha3.setBackgroundResource(R.drawable.fecha_especial);
        fecha3.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha4.setBackgroundResource(R.drawable.fecha_especial);
        fecha4.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha5.setBackgroundResource(R.drawable.fecha_especial);
        fecha5.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha6.setBackgroundResource(R.drawable.fecha_especial);
        fecha6.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha7.setBackgroundResource(R.drawable.fecha_especial);
        fecha7.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha8.setBackgroundResource(R.drawable.fecha_especial);
        fecha8.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha9.setBackgroundResource(R.drawable.fecha_especial);
        fecha9.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha10.setBackgroundResource(R.drawable.fecha_especial);
        fecha10.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha11.setBackgroundResource(R.drawable.fecha_especial);
        fecha11.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        // Only fecha12 (December 25) and fecha13 (December 26) use the fecha_festivo background.
        // Their handlers also use colorFestivo for the title, so the cell and the dialog stay
        // consistent. Change both together.
        fecha12.setBackgroundResource(R.drawable.fecha_festivo);
        fecha12.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha13.setBackgroundResource(R.drawable.fecha_festivo);
        fecha13.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha14.setBackgroundResource(R.drawable.fecha_especial);
        fecha14.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha15.setBackgroundResource(R.drawable.fecha_especial);
        fecha15.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        // Listener para dar funcionalidad al pulsar en la fecha
        fecha1.setOnClickListener(new View.OnClickListener() {

            // All fifteen handlers follow the same order: set the date text, slot 1, then slot 2,
            // and only then call ActualizarFecha. The dialog reads the fields at call time, so
            // assigning anything after the call would only show on the next tap.
            @Override
            public void onClick (View view) {
                // Preparar el contenido de los elementos
                DiaDelMes = "December 1, 2024 / 1 december 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_diciembre_1_1);
                DescripcionFecha1 = getString(R.string.descripcion_diciembre_1_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                // Slot 2 is set to empty strings on every tap. Because the fields are shared, this
                // clears anything a previous tap left there.
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                // Llamar al método que se utiliza para mostrar el diálogo donde se muestra la información
                ActualizarFecha(view);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick (View view) {
                // Preparar el contenido de los elementos
                DiaDelMes = "December 6, 2024 / 6 december 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_diciembre_2_1);
                DescripcionFecha1 = getString(R.string.descripcion_diciembre_2_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                // Llamar al método que se utiliza para mostrar el diálogo donde se muestra la información
                ActualizarFecha(view);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick (View view) {
                // Preparar el contenido de los elementos
                DiaDelMes = "December 8, 2024 / 8 december 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                // The resource names do not follow the order of the days. Here December 8 uses the
                // diciembre_4_2 pair while December 10 uses diciembre_4_1. Keep each title with
                // its matching description when editing.
                TituloFecha1 = getString(R.string.titulo_diciembre_4_2);
                DescripcionFecha1 = getString(R.string.descripcion_diciembre_4_2);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                // Llamar al método que se utiliza para mostrar el diálogo donde se muestra la información
                ActualizarFecha(view);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick (View view) {
                // Preparar el contenido de los elementos
                DiaDelMes = "December 9, 2024 / 9 december 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_diciembre_3_1);
                DescripcionFecha1 = getString(R.string.descripcion_diciembre_3_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                // Llamar al método que se utiliza para mostrar el diálogo donde se muestra la información
                ActualizarFecha(view);
            }
        });

        fecha5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick (View view) {
                // Preparar el contenido de los elementos
                DiaDelMes = "December 10, 2024 / 10 december 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_diciembre_4_1);
                DescripcionFecha1 = getString(R.string.descripcion_diciembre_4_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                // Llamar al método que se utiliza para mostrar el diálogo donde se muestra la información
                ActualizarFecha(view);
            }
        });

        fecha6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick (View view) {
                // Preparar el contenido de los elementos
                DiaDelMes = "December 13, 2024 / 13 december 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_diciembre_5_1);
                DescripcionFecha1 = getString(R.string.descripcion_diciembre_5_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                // Llamar al método que se utiliza para mostrar el diálogo donde se muestra la información
                ActualizarFecha(view);
            }
        });

        fecha7.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick (View view) {
                // Preparar el contenido de los elementos
                DiaDelMes = "December 15, 2024 / 15 december 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_diciembre_6_1);
                DescripcionFecha1 = getString(R.string.descripcion_diciembre_6_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                // Llamar al método que se utiliza para mostrar el diálogo donde se muestra la información
                ActualizarFecha(view);
            }
        });

        fecha8.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick (View view) {
                // Preparar el contenido de los elementos
                DiaDelMes = "December 21, 2024 / 21 december 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_diciembre_7_1);
                DescripcionFecha1 = getString(R.string.descripcion_diciembre_7_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                // Llamar al método que se utiliza para mostrar el diálogo donde se muestra la información
                ActualizarFecha(view);
            }
        });

        fecha9.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick (View view) {
                // Preparar el contenido de los elementos
                DiaDelMes = "December 22, 2024 / 22 december 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                // December 22 uses diciembre_9_2, and December 24 uses diciembre_9_1. The suffix,
                // not the day, selects the text.
                TituloFecha1 = getString(R.string.titulo_diciembre_9_2);
                DescripcionFecha1 = getString(R.string.descripcion_diciembre_9_2);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                // Llamar al método que se utiliza para mostrar el diálogo donde se muestra la información
                ActualizarFecha(view);
            }
        });

        fecha10.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick (View view) {
                // Preparar el contenido de los elementos
                DiaDelMes = "December 23, 2024 / 23 december 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_diciembre_8_1);
                DescripcionFecha1 = getString(R.string.descripcion_diciembre_8_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                // Llamar al método que se utiliza para mostrar el diálogo donde se muestra la información
                ActualizarFecha(view);
            }
        });

        fecha11.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick (View view) {
                // Preparar el contenido de los elementos
                DiaDelMes = "December 24, 2024 / 24 december 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_diciembre_9_1);
                DescripcionFecha1 = getString(R.string.descripcion_diciembre_9_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                // Llamar al método que se utiliza para mostrar el diálogo donde se muestra la información
                ActualizarFecha(view);
            }
        });

        fecha12.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick (View view) {
                // Preparar el contenido de los elementos
                DiaDelMes = "December 25, 2024 / 25 december 2024";

                // December 25 and 26 are the only handlers that use colorFestivo for slot 1. Every
                // other handler uses colorEspecial.
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_diciembre_10_1);
                DescripcionFecha1 = getString(R.string.descripcion_diciembre_10_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                // Llamar al método que se utiliza para mostrar el diálogo donde se muestra la información
                ActualizarFecha(view);
            }
        });

        fecha13.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick (View view) {
                // Preparar el contenido de los elementos
                DiaDelMes = "December 26, 2024 / 26 december 2024";

                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_diciembre_11_1);
                DescripcionFecha1 = getString(R.string.descripcion_diciembre_11_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                // Llamar al método que se utiliza para mostrar el diálogo donde se muestra la información
                ActualizarFecha(view);
            }
        });

        fecha14.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick (View view) {
                // Preparar el contenido de los elementos
                DiaDelMes = "December 28, 2024 / 28 december 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_diciembre_12_1);
                DescripcionFecha1 = getString(R.string.descripcion_diciembre_12_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                // Llamar al método que se utiliza para mostrar el diálogo donde se muestra la información
                ActualizarFecha(view);
            }
        });

        fecha15.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick (View view) {
                // Preparar el contenido de los elementos
                DiaDelMes = "December 31, 2024 / 31 december 2024";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_diciembre_13_1);
                DescripcionFecha1 = getString(R.string.descripcion_diciembre_13_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                // Llamar al método que se utiliza para mostrar el diálogo donde se muestra la información
                ActualizarFecha(view);
            }
        });


        // Devolver la vista
        return view;
    }

    // Actualizar la fecha seleccionada por el usuario
    public void ActualizarFecha (View view) {
        // Inicializar el detalle_fecha_seleccionada.xml
        Dialog dialog = new Dialog(getContext());
        // This must come before setContentView. Android does not allow window features to be
        // requested once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // Quitar el título por defecto
        // A new Dialog is built on every tap, so no state carries over from a previously shown
        // one.
        dialog.setContentView(R.layout.detalle_fecha_seleccionada);

        // Inicializar los elementos
        fecha = dialog.findViewById(R.id.texto_fecha);
        // The lookups search the dialog's content view. They only work after setContentView has
        // run above, and the ids must exist in detalle_fecha_seleccionada.
        titulo1 = dialog.findViewById(R.id.texto_titulo1);
        descripcion1 = dialog.findViewById(R.id.texto_descripcion1);
        titulo2 = dialog.findViewById(R.id.texto_titulo2);
        descripcion2 = dialog.findViewById(R.id.texto_descripcion2);
        titulo3 = dialog.findViewById(R.id.texto_titulo3);
        descripcion3 = dialog.findViewById(R.id.texto_descripcion3);

        // Asignar los valores a los elementos
        fecha.setText(DiaDelMes);

        // The date text, slot 1 and slot 2 are always filled from the fields the tapped handler
        // has just set.
        titulo1.setTextColor(colorFecha1);
        titulo1.setText(TituloFecha1);
        descripcion1.setText(DescripcionFecha1);

        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);

        // No handler in this class assigns slot 3. The title and description therefore keep their
        // null defaults, and the colour keeps 0.
        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);

        // Fondo transparente para el diálogo
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Mostrar el dialog
        dialog.show();
    }

    /**
     * The title is set on every resume, not only on the first creation, so the action bar shows
     * December again whenever this fragment returns to the front.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Cambiar el título en la action bar
        getActivity().setTitle(R.string.mes_diciembre);
    }
}
