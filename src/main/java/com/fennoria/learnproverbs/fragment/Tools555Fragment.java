/*
 * Runs a ten-question multiple-choice proverb quiz under a banner ad. Each prompt in Perguntas is
 * paired by index with a text in OpcaoA, OpcaoB and OpcaoC, and listaGabarito holds the right
 * option (1, 2 or 3) for that index. atualizaPerguntas shows the next question and advances
 * numeroPergunta, the radio group's listener stores the pick for the question on screen in
 * listaRespostas, and Ok, enabled only after a pick, moves on. After the last question, the next
 * Ok press locks the options and confereResultado tallies matches and shows the score in a dialog.
 */
package com.fennoria.learnproverbs.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fennoria.learnproverbs.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Tools555Fragment extends Fragment {

    private TextView textoPergunta;
    private RadioButton opcaoA, opcaoB, opcaoC;
    private RadioGroup radioGroup;
    private AdView adView;
    private Button botaoOk;
    InterstitialAd interstitialAd;
    /**
     * Prompts in the order asked; the option arrays and listaGabarito are read at the same
     * positions, so they need at least as many entries as this array.
     */
    String[] Perguntas = {
            "Doing\u00a0things\u00a0too\u00a0quickly\u00a0results in\u00a0mistakes. _____________________________",
            "Something good does not need to be\u00a0advertised._________________________________",
            "Businesses that attempt to align themselves with\u00a0social justice\u00a0causes are liable to lose\u00a0customers. ____________________________________________",
            "Used to emphasize a\u00a0coincidence, or two people reaching the same conclusion in any manner at the same time. _______________________________' ",
            "Expressing\u00a0confidence\u00a0that a\u00a0conundrum\u00a0has a solution despite it not being\u00a0apparent._______________________________________________",
            "If one gives someone enough freedom of action, they may destroy themselves by foolish actions._______________________________________________",
            "Expresses the idea that whatever one does should be done thoroughly; i.e. details are important._______________________________________________",
            "A patient seeker will be satisfied in due time;\u00a0patience is a virtue. _______________________________________________",
            "One who\u00a0wants\u00a0everything may lose it all._______________________________________________",
            "It is better to\u00a0mind one's own business\u00a0than get\u00a0involved\u00a0with other people's affairs._______________________________________________"};

    /**
     * First radio button text per question; choosing it records the value 1.
     */
    String[] OpcaoA = {
            "great\u00a0haste\u00a0makes\u00a0great\u00a0waste",
            "grasp\u00a0all,\u00a0lose\u00a0all",
            "garbage\u00a0in,\u00a0garbage\u00a0out",
            "grasp\u00a0all,\u00a0lose\u00a0all",
            "garbage\u00a0in,\u00a0garbage\u00a0out ",
            "give\u00a0him\u00a0enough\u00a0rope\u00a0and\u00a0he'll\u00a0hang\u00a0himself",
            "good\u00a0fences\u00a0make\u00a0good\u00a0neighbors",
            "good\u00a0things\u00a0come\u00a0to\u00a0those\u00a0who\u00a0wait",
            "good\u00a0fences\u00a0make\u00a0good\u00a0neighbors",
            "great\u00a0haste\u00a0makes\u00a0great\u00a0waste"};

    /**
     * Second radio button text per question; choosing it records the value 2.
     */
    String[] OpcaoB = {
            "God\u00a0is\u00a0in\u00a0the\u00a0detail",
            "good\u00a0wine\u00a0needs\u00a0no\u00a0bush",
            "get\u00a0woke,\u00a0go\u00a0broke",
            "good\u00a0fences\u00a0make\u00a0good\u00a0neighbors",
            "given\u00a0enough\u00a0eyeballs,\u00a0all\u00a0bugs\u00a0are\u00a0shallow",
            "genius\u00a0is\u00a0one\u00a0percent\u00a0inspiration,\u00a0ninety-nine\u00a0percent\u00a0perspiration",
            "grasp\u00a0all,\u00a0lose\u00a0all",
            "great\u00a0minds\u00a0think\u00a0alike",
            "grasp\u00a0all,\u00a0lose\u00a0all",
            "good\u00a0fences\u00a0make\u00a0good\u00a0neighbors"};

    /**
     * Third radio button text per question; choosing it records the value 3.
     */
    String[] OpcaoC = {
            "give\u00a0him\u00a0enough\u00a0rope\u00a0and\u00a0he'll\u00a0hang\u00a0himself",
            "given\u00a0enough\u00a0eyeballs,\u00a0all\u00a0bugs\u00a0are\u00a0shallow",
            "go\u00a0hard\u00a0or\u00a0go homet",
            "great\u00a0minds\u00a0think\u00a0alike",
            "God\u00a0works\u00a0in\u00a0mysterious\u00a0ways",
            "God\u00a0is\u00a0in\u00a0the\u00a0detail",
            "God\u00a0is\u00a0in\u00a0the\u00a0detail",
            "great\u00a0haste\u00a0makes\u00a0great\u00a0waste",
            "great\u00a0haste\u00a0makes\u00a0great\u00a0waste",
            "God\u00a0helps\u00a0those\u00a0who\u00a0help\u00a0themselves"};

    /**
     * Chosen option per question. An entry stays 0 until its question gets a pick, and 0 never
     * equals a key value, so it is scored as wrong.
     */
    int[] listaRespostas = new int[Perguntas.length];

    /**
     * Right option per question; for example, entry 0 is 1, so the first question counts only when
     * its OpcaoA text was picked.
     */
    int[] listaGabarito = {1, 2, 2, 3, 3, 1, 3, 1, 2, 2};


    int respostasCorretas = 0;

    /**
     * Number of questions already put on screen: while the question at index i shows, this equals
     * i + 1, and reaching Perguntas.length means the next Ok press scores.
     */
    int numeroPergunta = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_tools555, container, false);

        // The banner is created in code and added to layout_admob, which fragment_tools555 must
        // contain.
        adView = new AdView(getActivity());
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adView.setAdSize(AdSize.SMART_BANNER);
        LinearLayout layout_admob = (LinearLayout) v.findViewById(R.id.layout_admob);
        layout_admob.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        textoPergunta = (TextView) v.findViewById(R.id.campoTexto);
        opcaoA = (RadioButton) v.findViewById(R.id.opcaoA);
        opcaoB = (RadioButton) v.findViewById(R.id.opcaoB);
        opcaoC = (RadioButton) v.findViewById(R.id.opcaoC);
        radioGroup = (RadioGroup) v.findViewById(R.id.grupoRadio);
        botaoOk = (Button) v.findViewById(R.id.botaoOk);
        // Ok starts disabled so a question can't be passed without an answer.
        botaoOk.setEnabled(false);
        botaoOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                // Each press shows the next question, or scores the quiz once the last one has
                // been answered.
                atualizaPerguntas(v);
            }
        });

        // A view rebuilt on this same fragment steps back one, so the question that was on screen,
        // or the last one once scored, is asked again.
        if (numeroPergunta > 0) {
            numeroPergunta--;
        }
        // Shows a question and leaves numeroPergunta one past its index. The listener is attached
        // only after this call, so this first clearCheck reaches no listener.
        atualizaPerguntas(botaoOk);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // numeroPergunta - 1 is the index on screen; while the third question shows,
                // numeroPergunta is 3, so a pick lands in listaRespostas[2]. Picking again
                // overwrites it.
                switch (checkedId) {
                    case R.id.opcaoA:
                        Log.d("s", "Opcao n1");
                        listaRespostas[numeroPergunta - 1] = 1;
                        break;
                    case R.id.opcaoB:
                        Log.d("s", "Opcao n2!");
                        listaRespostas[numeroPergunta - 1] = 2;
                        break;
                    case R.id.opcaoC:
                        Log.d("s", "Opcao n3!");
                        listaRespostas[numeroPergunta - 1] = 3;
                        break;
                }
                // clearCheck() reports -1; the button stays off until an option is chosen
                if (checkedId != -1) {
                    botaoOk.setEnabled(true);
                }
            }
        });

        return v;
    }

    public void atualizaPerguntas(View view) {
        // Once all ten have been shown, this press scores instead of advancing.
        if (numeroPergunta == Perguntas.length) {
            opcaoA.setEnabled(false);
            opcaoB.setEnabled(false);
            opcaoC.setEnabled(false);
            // The listener gets -1 here, which matches no case, so the last stored answer is kept.
            radioGroup.clearCheck();
            confereResultado();
        } else {
            textoPergunta.setText(Perguntas[numeroPergunta]);
            opcaoA.setText(OpcaoA[numeroPergunta]);
            opcaoB.setText(OpcaoB[numeroPergunta]);
            opcaoC.setText(OpcaoC[numeroPergunta]);

            // Advancing before clearCheck is harmless, since the -1 it reports writes nothing;
            // later picks then go into the new question's slot.
            numeroPergunta++;
            radioGroup.clearCheck();
            // Disabled again here because the newly shown question has no pick yet.
            botaoOk.setEnabled(false);
        }
    }

    public void confereResultado() {
        // indice walks listaGabarito in step with the for-each over listaRespostas.
        int indice = 0;
        // Counted afresh each time the quiz is scored.
        respostasCorretas = 0;
        // For example, answers {1,2,2,3,3,1,3,1,2,1} differ from the key only in the last slot,
        // giving 9.
        for (int i : listaRespostas) {
            // Each stored answer and its verdict go to standard output.
            System.out.println(i);
            if (i == listaGabarito[indice]) {
                respostasCorretas++;
                System.out.println("Resposta Correta!!!");
            } else {
                System.out.println("Resposta Errada!!!");
            }
            indice++;
        }
        alertaResultado(botaoOk);
        // With the options locked and Ok disabled, this view can't score the quiz again.
        botaoOk.setEnabled(false);
    }

    public void alertaResultado(View view) {
        // The dialog is tied to the host activity; its "out of 10" is literal text that matches
        // the ten entries in Perguntas.
        AlertDialog alert = new AlertDialog.Builder(getActivity()).create();
        alert.setTitle("Result");
        alert.setMessage("You scored " + respostasCorretas + " out of 10.");
        alert.show();
        botaoOk.setEnabled(false);
    }
}
