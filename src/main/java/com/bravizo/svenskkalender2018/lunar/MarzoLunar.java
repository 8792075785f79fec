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
 * Shows the March lunar phases. The first marked date is a last quarter, so the order here starts
 * with last quarter rather than new moon.
 */
public class MarzoLunar extends Fragment {

    /**
     * These keep the data of the last tapped cell. Handlers fill all three before calling
     * MostrarDetalles, which reads them.
     */
    private String diaDelMes, tituloFase, descripcionFase;

    private TextView fecha, fecha1, fecha2, fecha3, fecha4;
    private TextView titulo;
    private TextView descripcion;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Cells in marzo_lunar are named by grid position, and in March the day is the position
        // minus 4. For example, textPos7 is March 3 and textPos29 is March 25.
        View vista = inflater.inflate(R.layout.marzo_lunar, container, false);

        //Identificamos los txtViews del Layout
        fecha1 = vista.findViewById(R.id.textPos7);
        fecha2 = vista.findViewById(R.id.textPos14);
        fecha3 = vista.findViewById(R.id.textPos21);
        fecha4 = vista.findViewById(R.id.textPos29);

        //Le decimos que hacer cuando se toque la fecha 1
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Cargamos los datos
                diaDelMes = "March 3, 2024 / 3 mars 2024";
                // The hand-typed date must agree with the cell it is bound to. Phase texts come
                // from resources and follow the device language.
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
                diaDelMes = "March 10, 2024 / 10 mars 2024";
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
                diaDelMes = "March 17, 2024 / 17 mars 2024";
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
                diaDelMes = "March 25, 2024 / 25 mars 2024";
                tituloFase = getString(R.string.luna_llena);
                descripcionFase = getString(R.string.texto_luna_llena);

                //Mostramos los datos y abrimos la ventana emergente
                MostrarDetalles(v);
            }
        });

        return vista;

    }


    /**
     * Creates a new dialog per tap. The view fields only ever refer to the most recent one.
     */
    public void MostrarDetalles(View v) {

        //Inicializamos la ventana emergente sin titulo
        final Dialog dialog = new Dialog(getContext());
        // This has to come before setContentView, because the window rejects feature requests
        // after content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fechas);

        //Identificamos las diferentes TextViews del layout de fechas
        fecha = dialog.findViewById(R.id.texto_fecha);
        // Lookups on the dialog work only once its layout is set above.
        titulo = dialog.findViewById(R.id.texto_titulo);
        descripcion = dialog.findViewById(R.id.texto_descripcion);

        //Cargamos los datos en las diferentes TextViews
        fecha.setText(diaDelMes);
        titulo.setText(tituloFase);
        descripcion.setText(descripcionFase);

        //Ponemos el fondo transparente y mostramos la ventana
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The cleared window background leaves only the detalle_fechas layout visible, without the
        // default frame.
        dialog.show();

    }


    @Override
    public void onResume() {
        super.onResume();
        // This runs on each resume, so the activity title is restored to March whenever this page
        // becomes visible again.
        getActivity().setTitle(R.string.mes_marzo);
    }

}
