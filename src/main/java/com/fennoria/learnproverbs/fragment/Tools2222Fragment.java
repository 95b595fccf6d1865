/*
 * Runs a ten-question quiz in which each prompt states a proverb's meaning and the user picks the
 * matching proverb from three radio buttons, shown above a banner ad. onCreateView binds the
 * widgets and calls atualizaPerguntas to put a question on screen. The radio listener stores each
 * pick in listaRespostas, and each OK press calls atualizaPerguntas again to show the next
 * question. Once numeroPergunta reaches the number of questions, the next press disables the
 * options and confereResultado checks every stored answer against listaGabarito; alertaResultado
 * then shows the score in a dialog. The prompt, option and key arrays are all read by the same
 * index, so they must keep the same length and order.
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

public class Tools2222Fragment extends Fragment{


    private AdView adView;

    private TextView textoPergunta;
    private RadioButton opcaoA;
    private RadioButton opcaoB;
    private RadioButton opcaoC;
    private Button botaoOk;
    private RadioGroup radioGroup;


    /**
     * Prompt i is shown with OpcaoA[i], OpcaoB[i] and OpcaoC[i] as its choices, and
     * listaGabarito[i] says which of the three is right.
     */
    String[] Perguntas = {

            "It is useless to\u00A0worry\u00A0about\u00A0unfortunate\u00A0events\u00A0which have\u00A0already\u00A0happened\u00A0and which cannot be\u00A0changed._____________________________",

            " It is often wise to refrain from seemingly brave speech or action._________________________________",

            "Be\u00A0considerate\u00A0and\u00A0loyal\u00A0to the one who has been\u00A0supportive,\u00A0attentive, or\u00A0helpful\u00A0to you. ____________________________________________",

            "The\u00A0bearer\u00A0of\u00A0bad news\u00A0should not be held\u00A0accountable\u00A0for it._______________________________' ",

            "In\u00A0adverse\u00A0circumstances, actions that might have been rejected under other circumstances may become the best choice._______________________________________________",

            "One should treat others as one would like others to treat oneself;\u00A0an expression of the golden rule._______________________________________________",

            " Different people like different things;\u00A0there's no accounting for taste._______________________________________________",

            "Used as a mockery to someone who is about to be or should be\u00A0confined\u00A0in prison._______________________________________________",

            "While love is a luxury, material wealth (particularly jewellery) is more valuable to a girl._______________________________________________",

            "To use a combination of political, military and economic strategies that aim to gain and maintain power by breaking up larger concentrations of power into chunks that individually have less power than the one implementing the strategy._______________________________________________"};
    String[] OpcaoA = {
            "Desperate times call for desperate measures",
            "Do as I say and not as I do",
            "Does Macy's tell Gimbel's",
            "Divide and conquer",
            "Desperate times call for desperate measures ",
            "Do unto others as you would have them do unto you",
            "Don't fight the tape",
            "Don't drop the soap",
            "Dance with the one that brought you ",
            "Don't cry over spilt milk"};
    String[] OpcaoB = {
            "Do unto others as you would have them do unto you",
            "Don't drive faster than your guardian angel can fly",
            "Dance with the one that brought you",
            "Devil is in the details",
            "Don't put all your eggs in one basket",
            "Don't drop the soap",
            "Death is the great leveller",
            "discretion is the better part of valour",
            "diamonds are a girl's best friend",
            "Divide and conquer"};
    String[] OpcaoC = {
            "Don't cry over spilt milk",
            "Discretion is the better part of valour",
            "Don't do anything you are paying a more qualified person to do",
            "Don't\u00A0shoot the messenger",
            "Doctors make the worst patients",
            "Do as I say and not as I do",
            "Different strokes for different folks",
            "Diamonds are a girl's best friend",
            "Don't\u00A0count\u00A0your\u00A0chickens\u00A0before\u00A0they're\u00A0hatched",
            "Dead men tell no tales"};

    /**
     * Holds one slot per question, set to 1, 2 or 3 for the chosen option. A slot left at 0
     * matches no key entry, so an unanswered question scores as wrong.
     */
    int listaRespostas[] = new int[Perguntas.length];

    /**
     * Holds the correct option for each question: 1 for A, 2 for B, 3 for C. For example, the
     * first prompt, about worrying over what cannot be changed, has key 3, which selects
     * OpcaoC[0], "Don't cry over spilt milk".
     */
    int listaGabarito[] = new int[] { 3, 3, 2, 3, 1, 1, 3, 1, 2, 2};

    int respostasCorretas = 0;
    /**
     * Counts the questions already shown, so it stays one past the index of the question on
     * screen: while Perguntas[0] is displayed it holds 1.
     */
    int numeroPergunta = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
// Inflate the layout for this fragment
        final View v = inflater.inflate(R.layout.fragment_tools2222, container, false);

        adView = new AdView(getActivity());
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adView.setAdSize(AdSize.SMART_BANNER);
        LinearLayout layoutAdMob = (LinearLayout) v.findViewById(R.id.layout_admob);
        layoutAdMob.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        textoPergunta = (TextView) v.findViewById(R.id.campoTexto);
        opcaoA = (RadioButton) v.findViewById(R.id.opcaoA);
        opcaoB = (RadioButton) v.findViewById(R.id.opcaoB);
        opcaoC = (RadioButton) v.findViewById(R.id.opcaoC);
        radioGroup = (RadioGroup) v.findViewById(R.id.grupoRadio);
        botaoOk = (Button) v.findViewById(R.id.botaoOk);
        // OK stays disabled until a choice is made for the question on screen.
        botaoOk.setEnabled(false);
        botaoOk.setOnClickListener(new Button.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Each press moves to the next question, or scores the quiz once the last question
                // has been shown.
                atualizaPerguntas(v);
            }
        });
        // A view rebuilt on this same fragment steps back one, so the question that was on screen,
        // or the last one once scored, is asked again.
        if (numeroPergunta > 0) {
            numeroPergunta--;
        }
        // Shows the question at numeroPergunta and advances the counter; the selection listener is
        // attached only after this.
        atualizaPerguntas(botaoOk);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch(checkedId)
                {
                    case R.id.opcaoA:
                        Log.d("s", "Opcao n1");
                        // Because numeroPergunta already points past the question on screen, the
                        // answer goes to the slot one below it. With the third question shown, the
                        // counter is 3, so picking A writes listaRespostas[2] = 1.
                        listaRespostas[numeroPergunta-1] = 1;
                        break;
                    case R.id.opcaoB:
                        Log.d("s", "Opcao n2!");
                        listaRespostas[numeroPergunta-1] = 2;
                        break;
                    case R.id.opcaoC:
                        Log.d("s", "Opcao n3!");
                        listaRespostas[numeroPergunta-1] = 3;
                        break;
                }
                // clearCheck() reports -1; only an actual choice enables the button
                if (checkedId != -1) {
                    botaoOk.setEnabled(true);
                }
            }
        });
        return v;
    }

    public void atualizaPerguntas(View view){

        // This branch is reached only on the OK press after the tenth question, because putting up
        // the tenth question raises the counter to Perguntas.length.
        if (numeroPergunta == Perguntas.length){
            // Disabling the options stops any further picks from writing into listaRespostas after
            // scoring.
            opcaoA.setEnabled(false);
            opcaoB.setEnabled(false);
            opcaoC.setEnabled(false);
            radioGroup.clearCheck();
            confereResultado();
        } else {
            textoPergunta.setText(Perguntas[numeroPergunta]);
            opcaoA.setText(OpcaoA[numeroPergunta]);
            opcaoB.setText(OpcaoB[numeroPergunta]);
            opcaoC.setText(OpcaoC[numeroPergunta]);
            // The counter is raised after the texts are set, which keeps it one past the visible
            // question.
            numeroPergunta++;
            // clearCheck makes the listener run with -1, which matches no case and does not enable
            // OK. The earlier answer therefore stays stored, and OK is then switched off until a
            // new pick.
            radioGroup.clearCheck();
            botaoOk.setEnabled(false);
        }
    }

    public void confereResultado(){
        int i = 0;
        // Counted afresh each time the quiz is scored.
        respostasCorretas = 0;
        // i walks listaGabarito in step with listaRespostas, so the two arrays must have the same
        // length. For instance, answers {3, 1, ...} against the key {3, 3, ...} count the first as
        // right and the second as wrong.
        for(int r:listaRespostas){
            // Each answer and its verdict go only to standard output; the user sees just the total
            // in the dialog.
            System.out.println(r);
            if (r==listaGabarito[i]){
                respostasCorretas++;
                System.out.println("Resposta Correta!!!");
            } else {
                System.out.println("Resposta Errada!!!");
            }
            i++;
        }
        alertaResultado(botaoOk);
        botaoOk.setEnabled(false);
    }

    public void alertaResultado (View view){
        AlertDialog alert = new AlertDialog.Builder(getActivity()).create();
        alert.setTitle("Result");
        // The denominator is the literal 10, not Perguntas.length, so the message is correct only
        // while there are ten questions.
        alert.setMessage("You scored " + respostasCorretas + " out of 10." );
        alert.show();
        botaoOk.setEnabled(false);

    }



}
