/*
 * Shows a one-month calendar page as an AndroidX Fragment. Thirteen day cells get a highlight, and
 * tapping one opens a detail dialog. onCreateView inflates the layout, styles the marked cells and
 * gives each cell its own click listener. Each listener writes the day label, entry colours,
 * titles and descriptions into shared fields, then calls ActualizarFecha. That method builds a
 * fresh dialog and copies those fields into it, so the fields must be written before the call.
 * onResume puts the month name in the host activity's title.
 */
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

public class MarzoFestivos extends Fragment {

  /**
   * Day cells from the month layout that carry a highlight and a click listener; fecha1 to fecha13
   * are bound in onCreateView in the same order as the listeners below.
   */
  private TextView fecha1, fecha2, fecha3, fecha4, fecha5, fecha6, fecha7, fecha8, fecha9, fecha10, fecha11, fecha12, fecha13;
  /**
   * Views of the most recently built detail dialog; they are looked up again on every
   * ActualizarFecha call, so they point at the newest dialog rather than an earlier one.
   */
  private TextView fecha, titulo1, titulo2, titulo3, descripcion1, descripcion2, descripcion3;
  /**
   * Content for the next dialog, written by a click listener and read by ActualizarFecha. The
   * values persist between clicks, so a listener has to overwrite every slot it does not want
   * carried over from the previous tap.
   */
  private String TituloFecha1, TituloFecha2, TituloFecha3, DescripcionFecha1, DescripcionFecha2, DescripcionFecha3, DiaDelMes;
  /**
   * Title text colours for the dialog entries, held as resolved colour ints rather than resource
   * ids, because TextView.setTextColor takes the colour value itself.
   */
  private int colorFecha1, colorFecha2, colorFecha3;


  @Override
  public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // Inflated with attachToRoot set to false because the Fragment framework attaches the returned
    // view to the container itself.
    View vista = inflater.inflate(R.layout.marzo_festivos, container, false);

    // Each lookup must match an id in marzo_festivos; a missing id yields null, and the styling
    // calls below would then throw a NullPointerException.
    fecha1 = vista.findViewById(R.id.textPos7);
    fecha2 = vista.findViewById(R.id.textPos12);
    fecha3 = vista.findViewById(R.id.textPos16);
    fecha4 = vista.findViewById(R.id.textPos24);
    fecha5 = vista.findViewById(R.id.textPos25);
    fecha6 = vista.findViewById(R.id.textPos26);
    fecha7 = vista.findViewById(R.id.textPos27);
    fecha8 = vista.findViewById(R.id.textPos28);
    fecha9 = vista.findViewById(R.id.textPos29);
    fecha10 = vista.findViewById(R.id.textPos30);
    fecha11 = vista.findViewById(R.id.textPos33);
    fecha12 = vista.findViewById(R.id.textPos34);
    fecha13 = vista.findViewById(R.id.textPos35);

    // Every marked cell gets white text over a highlight drawable; most use fecha_especial, while
    // fecha11 and fecha13 get different backgrounds further down.
    fecha1.setBackgroundResource(R.drawable.fecha_especial);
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
    // fecha11 uses the fecha_festivo background, which matches the colorFestivo title colour its
    // listener picks for the first entry.
    fecha11.setBackgroundResource(R.drawable.fecha_festivo);
    fecha11.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
    fecha12.setBackgroundResource(R.drawable.fecha_especial);
    fecha12.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
    // fecha13 uses fecha_doble; its listener is one of three that fill both dialog entries, the
    // other two being fecha8 and fecha9.
    fecha13.setBackgroundResource(R.drawable.fecha_doble);
    fecha13.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

    // Every listener follows the same order: set the day label, then the first entry's colour,
    // title and description, then the second entry's, and only then call ActualizarFecha, which
    // reads those fields.
    fecha1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        DiaDelMes = "March 3, 2024 / 3 mars 2024";
        colorFecha1 = getResources().getColor(R.color.colorEspecial);
        TituloFecha1 = getString(R.string.titulo_marzo_1_1);
        DescripcionFecha1 = getString(R.string.descripcion_marzo_1_1);
        colorFecha2 = getResources().getColor(R.color.colorEspecial);
        // Blanked on purpose: without this, a second entry set by an earlier tap, for example on
        // fecha8, would reappear in this day's dialog.
        TituloFecha2 = "";
        DescripcionFecha2 = "";
        ActualizarFecha(v);
      }
    });

    fecha2.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        DiaDelMes = "March 8, 2024 / 8 mars 2024";
        colorFecha1 = getResources().getColor(R.color.colorEspecial);
        TituloFecha1 = getString(R.string.titulo_marzo_2_1);
        DescripcionFecha1 = getString(R.string.descripcion_marzo_2_1);
        colorFecha2 = getResources().getColor(R.color.colorEspecial);
        TituloFecha2 = "";
        DescripcionFecha2 = "";
        ActualizarFecha(v);
      }
    });

    fecha3.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        DiaDelMes = "March 12, 2024 / 12 mars 2024";
        colorFecha1 = getResources().getColor(R.color.colorEspecial);
        TituloFecha1 = getString(R.string.titulo_marzo_3_1);
        DescripcionFecha1 = getString(R.string.descripcion_marzo_3_1);
        colorFecha2 = getResources().getColor(R.color.colorEspecial);
        TituloFecha2 = "";
        DescripcionFecha2 = "";
        ActualizarFecha(v);
      }
    });

    fecha4.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        DiaDelMes = "March 20, 2024 / 20 mars 2024";
        colorFecha1 = getResources().getColor(R.color.colorEspecial);
        TituloFecha1 = getString(R.string.titulo_marzo_4_1);
        DescripcionFecha1 = getString(R.string.descripcion_marzo_4_1);
        colorFecha2 = getResources().getColor(R.color.colorEspecial);
        TituloFecha2 = "";
        DescripcionFecha2 = "";
        ActualizarFecha(v);
      }
    });
    fecha5.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        DiaDelMes = "March 21, 2024 / 21 mars 2024";
        colorFecha1 = getResources().getColor(R.color.colorEspecial);
        TituloFecha1 = getString(R.string.titulo_marzo_5_1);
        DescripcionFecha1 = getString(R.string.descripcion_marzo_5_1);
        colorFecha2 = getResources().getColor(R.color.colorEspecial);
        TituloFecha2 = "";
        DescripcionFecha2 = "";
        ActualizarFecha(v);
      }
    });
    fecha6.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        DiaDelMes = "March 22, 2024 / 22 mars 2024";
        colorFecha1 = getResources().getColor(R.color.colorEspecial);
        TituloFecha1 = getString(R.string.titulo_marzo_6_1);
        DescripcionFecha1 = getString(R.string.descripcion_marzo_6_1);
        colorFecha2 = getResources().getColor(R.color.colorEspecial);
        TituloFecha2 = "";
        DescripcionFecha2 = "";
        ActualizarFecha(v);
      }
    });

    fecha7.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        DiaDelMes = "March 23, 2024 / 23 mars 2024";
        colorFecha1 = getResources().getColor(R.color.colorEspecial);
        TituloFecha1 = getString(R.string.titulo_marzo_7_1);
        DescripcionFecha1 = getString(R.string.descripcion_marzo_7_1);
        colorFecha2 = getResources().getColor(R.color.colorEspecial);
        TituloFecha2 = "";
        DescripcionFecha2 = "";
        ActualizarFecha(v);
      }
    });

    fecha8.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        DiaDelMes = "March 24, 2024 / 24 mars 2024";
        colorFecha1 = getResources().getColor(R.color.colorEspecial);
        TituloFecha1 = getString(R.string.titulo_marzo_8_1);
        DescripcionFecha1 = getString(R.string.descripcion_marzo_8_1);
        colorFecha2 = getResources().getColor(R.color.colorEspecial);
        // This day has two entries, so the second slot is filled from string resources instead of
        // being blanked.
        TituloFecha2 = getString(R.string.titulo_abril_1_1);
        DescripcionFecha2 = getString(R.string.descripcion_abril_1_1);
        ActualizarFecha(v);
      }
    });
    fecha9.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        DiaDelMes = "March 25, 2024 / 25 mars 2024";
        colorFecha1 = getResources().getColor(R.color.colorEspecial);
        TituloFecha1 = getString(R.string.titulo_marzo_9_1);
        DescripcionFecha1 = getString(R.string.descripcion_marzo_9_1);
        colorFecha2 = getResources().getColor(R.color.colorEspecial);
        TituloFecha2 = getString(R.string.titulo_marzo_9_2);
        DescripcionFecha2 = getString(R.string.descripcion_marzo_9_2);
        ActualizarFecha(v);
      }
    });
    fecha10.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        DiaDelMes = "March 26, 2024 / 26 mars 2024";
        colorFecha1 = getResources().getColor(R.color.colorEspecial);
        TituloFecha1 = getString(R.string.titulo_abril_2_1);
        DescripcionFecha1 = getString(R.string.descripcion_abril_2_1);
        colorFecha2 = getResources().getColor(R.color.colorEspecial);
        TituloFecha2 = "";
        DescripcionFecha2 = "";
        ActualizarFecha(v);
      }
    });
    fecha11.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        DiaDelMes = "March 29, 2024 / 29 mars 2024";
        // colorFestivo instead of colorEspecial gives this first entry the holiday colour; the
        // second slot still gets colorEspecial even though its text is blank.
        colorFecha1 = getResources().getColor(R.color.colorFestivo);
        TituloFecha1 = getString(R.string.titulo_abril_3_1);
        DescripcionFecha1 = getString(R.string.descripcion_abril_3_1);
        colorFecha2 = getResources().getColor(R.color.colorEspecial);
        TituloFecha2 = "";
        DescripcionFecha2 = "";
        ActualizarFecha(v);
      }
    });
    fecha12.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        DiaDelMes = "March 30, 2024 / 30 mars 2024";
        colorFecha1 = getResources().getColor(R.color.colorEspecial);
        TituloFecha1 = getString(R.string.titulo_abril_4_1);
        DescripcionFecha1 = getString(R.string.descripcion_abril_4_1);
        colorFecha2 = getResources().getColor(R.color.colorEspecial);
        TituloFecha2 = "";
        DescripcionFecha2 = "";
        ActualizarFecha(v);
      }
    });
    fecha13.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        DiaDelMes = "March 31, 2024 / 31 mars 2024";
        // Uses the same holiday colour for the first entry as fecha11, but here a second entry in
        // colorEspecial is shown as well.
        colorFecha1 = getResources().getColor(R.color.colorFestivo);
        TituloFecha1 = getString(R.string.titulo_abril_5_1);
        DescripcionFecha1 = getString(R.string.descripcion_abril_5_1);
        colorFecha2 = getResources().getColor(R.color.colorEspecial);
        TituloFecha2 = getString(R.string.titulo_marzo_10_1);
        DescripcionFecha2 = getString(R.string.descripcion_marzo_10_1);
        ActualizarFecha(v);
      }
    });
    // The listeners capture this fragment instance and share its fields, so the values they write
    // last only as long as this instance does.
    return vista;
  }

  /**
   * Builds a new Dialog on every call instead of reusing one, so each tap shows a dialog filled
   * with the field values current at that moment.
   */
  public void ActualizarFecha(View v) {
    final Dialog dialogDia = new Dialog(getContext());
    // Must come before setContentView, because Android rejects window features requested after the
    // content has been set.
    dialogDia.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialogDia.setContentView(R.layout.detalle_fecha_seleccionada);
    // Looked up on the dialog rather than on the fragment's view, because these views belong to
    // the dialog's own layout.
    fecha = dialogDia.findViewById(R.id.texto_fecha);
    titulo1 = dialogDia.findViewById(R.id.texto_titulo1);
    descripcion1 = dialogDia.findViewById(R.id.texto_descripcion1);
    titulo2 = dialogDia.findViewById(R.id.texto_titulo2);
    descripcion2 = dialogDia.findViewById(R.id.texto_descripcion2);
    titulo3 = dialogDia.findViewById(R.id.texto_titulo3);
    descripcion3 = dialogDia.findViewById(R.id.texto_descripcion3);
    // Copies the shared fields into the dialog; an empty title and description leave that entry's
    // text blank, which is how single-entry days appear.
    fecha.setText(DiaDelMes);
    titulo1.setTextColor(colorFecha1);
    titulo1.setText(TituloFecha1);
    descripcion1.setText(DescripcionFecha1);
    titulo2.setTextColor(colorFecha2);
    titulo2.setText(TituloFecha2);
    descripcion2.setText(DescripcionFecha2);
    titulo3.setTextColor(colorFecha3);
    titulo3.setText(TituloFecha3);
    descripcion3.setText(DescripcionFecha3);
    // A transparent window background lets the layout's own drawing show instead of the default
    // dialog window background.
    dialogDia.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    dialogDia.show();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Set in onResume rather than in onCreateView, so the title is set again each time this page
    // comes back to the foreground.
    getActivity().setTitle(R.string.mes_marzo);
  }

}
